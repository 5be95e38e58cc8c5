package app.callback

/**
 * Missing everywhere: the player's state listener that app.player2.PlayerStateCallback implements.
 * That callback overrides nothing and nothing in the code calls a member, so none is declared.
 */
interface PlayerStateListener
