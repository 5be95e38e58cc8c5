package app.callback

/**
 * Missing everywhere: the player's event listener that app.player2.PlayerEventCallback implements.
 * That callback overrides nothing and nothing in the code calls a member, so none is declared.
 */
interface PlayerEventListener
