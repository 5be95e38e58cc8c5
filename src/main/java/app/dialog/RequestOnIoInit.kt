/*
 * Wires a ResponseBuilder so that success goes to a ShareCodeHandler holding str and the reminder
 * dialog, and errors go to an ErrorToastHandler.
 */
package app.dialog

import app.request.ResponseBuilder
import to.load.tigtog.ui.dialog.SetReminderDialog

class RequestOnIoInit(
    private val str: String,
    private val it: SetReminderDialog,
) : Function1<ResponseBuilder<Any?>, Unit> {
    override fun invoke(builder: ResponseBuilder<Any?>) {
        builder.onSuccess = ShareCodeHandler(str, it)
        builder.onError = ErrorToastHandler(it)
    }
    
}
