/*
 * Base activity that inflates a data-binding layout, sets the binding variables a subclass
 * supplies, and hands over to initView. Its view model comes from the activity's ViewModelProvider
 * on first access. The view model's uiEvents are routed through UiStateHandler, either to a
 * LoadingDialog created on first use or to onUiEvent. onDestroy tears down the dialog and the
 * binding.
 */
package app.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dialog2.LoadingDialog
import app.dialog2.LoadingDialog.Companion.setupLoading

abstract class BaseBindingActivity<B : ViewDataBinding, M : BaseViewModel>(
    @param:LayoutRes val layoutId: Int,
    val viewModelClass: Class<M>
) : AppCompatActivity(), LoadingView {
    var binding: B? = null

    val viewModel: M by lazy { createViewModel(viewModelClass) }

    /** The same view model, under the name some screens use (AL, DA). */
    val baseViewModel: M
        get() = viewModel

    open fun getBindingVariables(): BindingVariables? {
        return null
    }

    /**
     * Gets every event other than the two loading events, including the null that follows each
     * reset in UiStateHandler.
     */
    open fun onUiEvent(it: UiEvent?) {}

    internal var loadingDialog: LoadingDialog? = null
    /**
     * Set in onCreate and cleared in onDestroy; while it is null, showLoading does nothing, so
     * calls outside that span are dropped.
     */
    @JvmField
    var activeInstance: BaseBindingActivity<B, M>? = null

    final override fun showLoading(msg: String?, cancelable: Boolean) {
        if (activeInstance == null) return
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(activeInstance!!).apply {
                setupLoading()
            }
        }
        // A null message leaves the dialog's previous text in place.
        if (msg != null) loadingDialog?.setMessage(msg)
        loadingDialog?.setCancelable(cancelable)
        loadingDialog?.show()
    }

    final override fun hideLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /** [viewModel] as the type a caller expects (getViewModel<T>() in Kotlin, getViewModel() in Java). */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getViewModelAs")
    fun <T> getViewModel(): T = viewModel as T

    fun <T : ViewModel> createViewModel(clazz: Class<T>): T {
        return ViewModelProvider(this).get(clazz).apply {
            if (this is BaseViewModel) {
                // Observed with the activity as owner, so events are delivered only while it is at
                // least started.
                uiEvents.observe(this@BaseBindingActivity, Observer(UiStateHandler(this@BaseBindingActivity, this)))
            }
        }
    }

    fun showDefaultLoading() {
        showLoading(null, true)
    }

    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * Final, so subclasses do their setup in initView, which runs after binding is assigned and
     * can rely on it being non-null.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activeInstance = this
        val binding = DataBindingUtil.setContentView<B>(this, layoutId)

        // 添加LifecycleOwner
        binding.lifecycleOwner = this

        val variables: BindingVariables? = getBindingVariables()
        variables?.values?.forEach {
            binding.setVariable(it.key, it.value)
        }

        this.binding = binding
        initView(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.dismiss()
        loadingDialog = null
        activeInstance = null
        binding?.unbind()
        binding = null
    }
}
