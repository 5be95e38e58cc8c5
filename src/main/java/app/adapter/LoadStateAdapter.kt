/*
 * Footer adapter for paged lists. It shows a loading view during LoadState.Loading and a retry
 * view during LoadState.Error, and hides both otherwise. retryAction is kept on the adapter, which
 * is passed with the load state to ActionClickListener.
 */
package app.adapter

import adapter.ActionClickListener
import adapter.BindingLoadStateAdapter
import adapter.BindingViewHolder
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.paging.LoadState
import app.databinding.RetryBaseBinding
import com.b.R

class LoadStateAdapter(
    val retryAction: (() -> Unit)?,
) : BindingLoadStateAdapter<ViewDataBinding>(R.layout.item_loading_status) {
    /**
     * Both visibilities are set on every bind, so a reused row never keeps a view from an earlier
     * state.
     */
    override fun bindItem(holder: BindingViewHolder<ViewDataBinding>, binding: ViewDataBinding, loadState: LoadState) {
        val statusBinding = binding as RetryBaseBinding
        statusBinding.loadingView.visibility = if (loadState is LoadState.Loading) {
            View.VISIBLE
        } else {
            View.GONE
        }
        statusBinding.retryView.visibility = if (loadState is LoadState.Error) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The whole row takes clicks in every load state; ActionClickListener retries only after an error.
        val clickListener = ActionClickListener(loadState, this)
        statusBinding.root.setOnClickListener(clickListener)

    }
}
