/*
 * A delete-task listener whose four callbacks all do nothing.
 */
package app.screen

import com.common.m3u8.OnDeleteTaskListener

class EmptyDeleteListener : OnDeleteTaskListener {
    override fun onStart() {}
    override fun onSuccess() {}
    override fun onError(error: Throwable?) {}
    override fun onFail() {}
}
