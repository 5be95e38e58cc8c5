/*
 * Base class for paging footer adapters: each load-state row inflates layoutId with data binding,
 * gets a lifecycle owner, and is filled by the subclass's bindItem for the current LoadState.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import com.apkfuns.logutils.LogUtils

/**
 * <p>描述：分页脚帮助管理的封装处理</p>
 */
abstract class BindingLoadStateAdapter<BDB : ViewDataBinding>(val layoutId: Int) : LoadStateAdapter<BindingViewHolder<BDB>>() {
    final override fun onBindViewHolder(holder: BindingViewHolder<BDB>, loadState: LoadState) {
        bindItem(holder, holder.dataBinding, loadState)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): BindingViewHolder<BDB> {
        val inflater = LayoutInflater.from(parent.context)
        val delegate = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            layoutId,
            parent,
            /* attachToParent = */
            false
        )

        // The fragment's view lifecycle is preferred; findFragment throws when the parent is not
        // inside a fragment, and then an AppCompatActivity context is used, otherwise no owner is
        // set.
        try {
            val lifecycleOwner = FragmentManager.findFragment<Fragment>(parent).viewLifecycleOwner

            delegate.setLifecycleOwner(lifecycleOwner)
        } catch (e: Exception) {
            // 不在 Fragment 中时使用所在的 Activity
            if (parent.context is AppCompatActivity) {
                LogUtils.i(parent.context)
                delegate.setLifecycleOwner(parent.context as AppCompatActivity)
            }
        }

        val holder = BindingViewHolder(delegate as BDB)
        // bindItem runs once here at creation and again in each onBindViewHolder, so it must be
        // safe to repeat.
        bindItem(holder, holder.dataBinding, loadState)
        return holder
    }

    abstract fun bindItem(holder: BindingViewHolder<BDB>, binding: BDB, loadState: LoadState)
}
