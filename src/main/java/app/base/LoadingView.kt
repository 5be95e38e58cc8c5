/*
 * Screen contract to show or hide a loading dialog, as lifecycle owner.
 */
package app.base

import androidx.lifecycle.LifecycleOwner

interface LoadingView : LifecycleOwner {

    fun showLoading(msg: String?, cancelable: Boolean)

    fun hideLoading()
}
