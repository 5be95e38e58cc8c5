/*
 * Binds a screen to a layout id and a view model class by passing both to BaseBindingActivity.
 */
package app.screen

import androidx.databinding.ViewDataBinding
import app.base.BaseBindingActivity
import app.base.BaseViewModel

abstract class BaseActivity<B: ViewDataBinding, M: BaseViewModel>(layoutId: Int, viewModelClz: Class<M>) : BaseBindingActivity<B, M>(layoutId, viewModelClz)
