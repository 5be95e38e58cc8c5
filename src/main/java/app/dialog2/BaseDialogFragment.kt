/*
 * Base for data-binding dialogs whose constructor values fix the window's size, position, dim and
 * animation, applied to the dialog window in onActivityCreated. onCreateView inflates layoutId,
 * binds it to the view lifecycle and pushes getBindingParams variables into it, and onViewCreated
 * then hands off to onInitView for subclasses. As a LoadingView it lazily builds one LoadingDialog
 * on the activity captured in onAttach, and viewModel() feeds a BaseViewModel's loading events
 * into that dialog. The show helpers log exceptions from the fragment manager instead of
 * rethrowing them.
 */
package app.dialog2

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.base.BindingVariables
import app.base.LoadingView
import app.base.UiEvent
import app.dialog2.LoadingDialog.Companion.setupLoading
import app.ui.ext.ResourceUtil
import com.apkfuns.logutils.LogUtils
import com.norvonor.R

open class BaseDialogFragment<B : ViewDataBinding> @JvmOverloads constructor(
    val layoutId: Int = 0,
    val defaultWidth: Int = WindowManager.LayoutParams.WRAP_CONTENT,
    val defaultHeight: Int = WindowManager.LayoutParams.WRAP_CONTENT,
    val horizontalMargin: Int = 0,
    val maxWidth: Int = 0,
    val gravity: Int = Gravity.CENTER,
    val useBottomAnimation: Boolean = false,
    val dimAmount: Float = 0.4f
) : DialogFragment(), LoadingView {
    /**
     * Sized as a share of the screen width ([widthRatio]) but no wider than [width] px, as the
     * home recommendation dialog is declared.
     */
    constructor(widthRatio: Float, width: Int, gravity: Int, layoutRes: Int) : this(
        layoutId = layoutRes, horizontalMargin = (ResourceUtil.getScreenWidth() * (1 - widthRatio) / 2).toInt(),
        maxWidth = width, gravity = gravity
    )

    private var loadingDialog: LoadingDialog? = null
    protected var hostActivity: AppCompatActivity? = null
    /** The host activity under the name the player dialogs use. */
    protected val mActivity: AppCompatActivity? get() = hostActivity
    protected var binding: B? = null
    protected val bindingInitializer: ((BaseDialogFragment<B>, B) -> Unit)? = null
    private val verticalMargin: Int = 0
    /** Distance in px between the window and the screen bottom (used with Gravity.BOTTOM). */
    protected var bottomMargin: Int = 0
    private val maxHeight: Int = 0
    internal open fun getWindowAnimations(): Int {
        return if (useBottomAnimation) {
            R.style.BottomDialogAnimation
        } else {
            0
        }
    }

    open fun getBindingParams(): BindingVariables? = null
    override fun showLoading(message: String?, cancelable: Boolean) {
        hostActivity ?: return
        if (null == loadingDialog) {
            // Built once on the attached activity and reused by later calls; onDestroy dismisses
            // it and drops the reference.
            loadingDialog = LoadingDialog(hostActivity!!).setupLoading()
        }
        message?.let { loadingDialog?.setMessage(it) }
        loadingDialog?.setCancelable(cancelable)
        loadingDialog?.show()
    }

    override fun hideLoading() {
        // Only a dialog that is showing is dismissed; one never built or already hidden is left
        // alone.
        loadingDialog?.takeIf { it.isShowing == true }?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.apply {
            // 去白角或者去黑边框，
            setBackgroundDrawableResource(android.R.color.transparent)
            // With no margin and no maxWidth, defaultWidth is used as is. With maxWidth, the
            // screen width minus both margins is capped at maxWidth. Example: a 1080 px screen,
            // margin 108 and maxWidth 800 give min(864, 800) = 800 px.
            attributes.width = when {
                horizontalMargin <= 0 && maxWidth <= 0 -> defaultWidth
                maxWidth > 0 -> minOf(
                    ResourceUtil.getScreenWidth() - horizontalMargin * 2,
                    maxWidth
                )
                else -> ResourceUtil.getScreenWidth() - horizontalMargin * 2
            }
            attributes.height = when {
                verticalMargin <= 0 && maxHeight <= 0 -> defaultHeight // 可以设置MATCH_PARENT 全屏
                maxHeight > 0 -> minOf(
                    ResourceUtil.getScreenHeight() - verticalMargin * 2,
                    maxHeight
                ) // 框不会到顶部和底部
                else -> ResourceUtil.getScreenWidth() - horizontalMargin * 2
            }
            attributes.gravity = gravity // 自定义位置
            // The y offset is written whatever the gravity; with Gravity.BOTTOM it is the gap
            // above the screen bottom.
            attributes.y = bottomMargin
            attributes.dimAmount = dimAmount
            if (getWindowAnimations() != 0) {
                attributes.windowAnimations = getWindowAnimations()

            }
            // Assigning the attributes back pushes the edited LayoutParams to the window.
            attributes = attributes
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host is not an AppCompatActivity, and showLoading then returns
        // without showing anything.
        this.hostActivity = context as? AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dialogBinding: B = DataBindingUtil.inflate(inflater, layoutId, container, false)
        dialogBinding.lifecycleOwner = viewLifecycleOwner
        getBindingParams()?.let {
            // Each key is a binding variable id, and its value is set on the binding before the
            // view is returned.
            it.values?.forEach { key ->
                dialogBinding.setVariable(key.key, key.value)
            }
        }

        binding = dialogBinding
        return dialogBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView has stored binding, so the cast to B holds here.
        bindingInitializer?.invoke(this, binding as B)
        onInitView(savedInstanceState)
    }

    protected open fun onInitView(savedInstanceState: Bundle?) {

    }

    protected val isDialogShowing: Boolean
        get() = dialog != null && dialog!!.isShowing

    fun showInActivity(activity: FragmentActivity?) {
        // A null activity returns at once and a finishing one is skipped, so nothing is shown
        // through a manager that is going away.
        val isFinish = activity?.isFinishing ?: return
        if (!isFinish) {
            try {
                super.show(activity.supportFragmentManager, "")
            } catch (e: Exception) {
                LogUtils.e(e)
            }
        }
    }

    /** Shows this dialog over [activity], as [showInActivity]. */
    fun show(activity: FragmentActivity?) = showInActivity(activity)

    /** Shows this dialog over [fragment] (its child fragment manager), as [showInFragment]. */
    fun show(fragment: BaseBindingFragment<*, *>) = showInFragment(fragment)

    protected fun showInManager(manager: FragmentManager?) {
        try {
            // A null manager throws at the !! inside the try, so it is only logged like any other
            // show failure.
            super.show(manager!!, "")
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    protected fun showInFragment(fragment: BaseBindingFragment<*, *>) {
        try {
            super.show(fragment.childFragmentManager, "")
        } catch (e: Exception) {
            LogUtils.e(e)
        }
    }

    /** [viewModel] under the name the player dialogs call. */
    fun <T : ViewModel> getViewModel(modelClass: Class<T>, store: ViewModelStoreOwner = this): T = viewModel(modelClass, store)

    /**
     * The store defaults to this fragment, which scopes the ViewModel to the dialog; pass the
     * activity to share one. The observer uses viewLifecycleOwner, so call this only once the view
     * exists.
     */
    fun <T : ViewModel> viewModel(modelClass: Class<T>, store: ViewModelStoreOwner = this): T {
        return ViewModelProvider(store).get(modelClass).also {viewModel->
          // 将 ViewModel 的加载事件转为本弹框的加载框
          if (viewModel is BaseViewModel){
              viewModel.uiEvents.observe(viewLifecycleOwner) { event ->
                  when (event) {
                      is UiEvent.ShowLoading -> {
                          showLoading(event.msg, event.cancelable)
                      }

                      is UiEvent.HideLoading -> {
                          hideLoading()
                      }

                      else -> {}
                  }
                  // 事件处理后清空，避免重复处理
                  if (event != null) {
                      // Setting the value to null marks the event as handled so it is not
                      // replayed. The null this emits is skipped by the check above.
                      viewModel.uiEvents.value = null
                  }
              }
          }
        }
    }
}
