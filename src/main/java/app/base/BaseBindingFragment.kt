/*
 * Fragment counterpart of the binding activity: onCreateView inflates the layout with the view
 * lifecycle as binding owner, and onViewCreated calls initView. The view model is scoped to the
 * fragment. Its loading events drive a LoadingDialog built on the host activity found in onAttach.
 * The binding is released with the view, while the dialog and host are released only in onDestroy.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.dialog2.LoadingDialog
import app.dialog2.LoadingDialog.Companion.setupLoading

abstract class BaseBindingFragment<B : ViewDataBinding, M : BaseViewModel>(
    @param:LayoutRes val layoutId: Int,
    val viewModelClass: Class<M>
) : Fragment(), LoadingView {
    /**
     * Null when the host is not a BaseBindingActivity, in which case showLoading does nothing.
     */
    var hostActivity: BaseBindingActivity<*, *>? = null
    var binding: B? = null
    abstract fun getBindingVariables(): BindingVariables?

    val viewModel: M by lazy { createViewModel(viewModelClass, this) }

    internal var loadingDialog: LoadingDialog? = null

    final override fun showLoading(msg: String?, cancelable: Boolean) {
        if (hostActivity == null) return
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(hostActivity!!).apply {
                setupLoading()
            }
        }
        if (msg != null) loadingDialog?.setMessage(msg)
        loadingDialog?.setCancelable(cancelable)
        loadingDialog?.show()
    }

    final override fun hideLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    fun <T : ViewModel> createViewModel(clazz: Class<T>, owner: ViewModelStoreOwner): T {
        return ViewModelProvider(owner).get(clazz).apply {
            if (this is BaseViewModel) {
                // Observes with the lifecycle owner of each view, registering again whenever the
                // view is created anew.
                this@BaseBindingFragment.lifecycleScope.launchWhenStarted {
                    // Each new view owner gets another uiEvents observer; LiveData drops the old
                    // one once that view lifecycle is destroyed.
                    this@BaseBindingFragment.viewLifecycleOwnerLiveData.observe(this@BaseBindingFragment, Observer<LifecycleOwner?> { viewOwner ->
                    uiEvents.observe(
                        viewOwner ?: return@Observer,
                        Observer<UiEvent?> {
                            // Only the two loading events are acted on; any other event, such as
                            // ShowMessageRes, is still reset below without being handled.
                            if (it is UiEvent.ShowLoading) {
                                this@BaseBindingFragment.showLoading(it.msg, it.cancelable)
                            } else if (it is UiEvent.HideLoading) {
                                this@BaseBindingFragment.hideLoading()
                            }
                            // Writing null fires this observer again with null; the guard ends
                            // that second pass and keeps a handled event from replaying.
                            if (it != null) {
                                uiEvents.value = null // 已处理的事件清空
                            }
                        }
                    )
                    })
                }
            }
        }
    }

    abstract fun initView(savedInstanceState: Bundle?)

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        val binding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)

        // 添加LifecycleOwner
        binding.lifecycleOwner = viewLifecycleOwner

        // 添加其他模型
        val variables = getBindingVariables()
        variables?.values?.forEach {
            binding.setVariable(it.key, it.value)
        }

        this.binding = binding
        return binding.root
    }

    /**
     * Only the binding goes with the view; the dialog and host reference remain until onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host of any other type leaves this null instead of throwing.
        hostActivity = context as? BaseBindingActivity<*, *>
    }

    final override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.dismiss()
        loadingDialog = null
        hostActivity = null
    }

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    final override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }
}
