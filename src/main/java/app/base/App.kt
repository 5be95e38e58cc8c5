/*
 * Application subclass that exposes itself through a static accessor, owns an app-wide
 * ViewModelStore, and runs startup in onCreate: resource helper and MMKV setup, the lifecycle
 * callbacks from createLifecycleCallbacks, and wiring of the yb.m_2 fields.
 */
package app.base

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.lifecycle.LifecycleCallbacks
import app.ui.ext.ResourceUtil

open class App : Application(), ViewModelStoreOwner {

    companion object {
        @SuppressLint("StaticFieldLeak")
        private lateinit var INSTANCE: App

        /**
         * Throws UninitializedPropertyAccessException if called before onCreate has run.
         */
        @JvmStatic fun getInstance(): App = INSTANCE
    }

    final override lateinit var viewModelStore: ViewModelStore

    var viewModelProvider: ViewModelProvider? = null

    /**
     * Overridable so a subclass can register its own LifecycleCallbacks subtype.
     */
    open fun createLifecycleCallbacks(): LifecycleCallbacks = LifecycleCallbacks()

    override fun onCreate() {
        super.onCreate()
        INSTANCE = this
        ResourceUtil.init(this)
        com.tencent.mmkv.MMKV.initialize(this)
        viewModelStore = ViewModelStore()

        registerActivityLifecycleCallbacks(createLifecycleCallbacks())

        // One-time setup of the yb.m_2 state; its c value is then wrapped with an offset
        if (yb.m_2.a == null || yb.m_2.b == null || yb.m_2.c == null) {
            val monitor = yb.a_2.a()
            yb.m_2.a = this
            registerActivityLifecycleCallbacks(monitor)
            val listener = yb.l_2()
            yb.m_2.b = listener
            listener.a = yb.m_2.a
            if (yb.m_2.c == null) {
                yb.m_2.c = ac.a_2()
            }
        }
        // This and the next line run on every onCreate, outside the guard; a 2000 px tall screen
        // gives 2000 / 6 = 333 in integer division.
        val interval = ResourceUtil.getScreenHeight() / 6
        yb.m_2.c = ac.b_2(yb.m_2.c, interval)
    }
}
