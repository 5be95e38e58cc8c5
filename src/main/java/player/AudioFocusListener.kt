package player

import android.media.AudioManager

/**
 * The audio-focus listener of the short-video feed's players: several players of the feed exist
 * at once, so a change of focus neither pauses nor releases any of them.
 */
class AudioFocusListener : AudioManager.OnAudioFocusChangeListener {
    override fun onAudioFocusChange(focusChange: Int) {
    }
}
