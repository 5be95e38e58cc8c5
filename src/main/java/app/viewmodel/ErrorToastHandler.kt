/*
 * Shows the message of any request error as a short toast, ignoring the error code and the
 * throwable.
 */
package app.viewmodel

import android.widget.Toast
import app.common.ToastUtil

object ErrorToastHandler : Function3<Int, Throwable?, String?, Unit> {
    override fun invoke(p1: Int, p2: Throwable?, p3: String?) {
        ToastUtil.showTypedToast(
            Toast.LENGTH_SHORT,
            p3
        )

    }
}
