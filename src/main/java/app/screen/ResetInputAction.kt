/*
 * Refreshes the message screen, then clears its input only if the sent text was non-blank.
 */
package app.screen

import to.load.tigtog.ui.MessageFragment

class ResetInputAction(owner: MessageFragment, text: String?) : (Any?) -> Unit {

    private val owner = owner

    private val text = text

    override fun invoke(it: Any?) {
        owner.refresh(true)
        if (text != null && !text.isBlank()) owner.inputText.value = ""
    }
}
