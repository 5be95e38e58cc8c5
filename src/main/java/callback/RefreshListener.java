package callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Refresh listener of the data-binding classes: each instance carries the id its binding gives it,
 * and a pull-to-refresh is handed to the binding's
 * {@link RefreshCallback#_internalCallbackOnRefresh(int)} with that id.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    /** Implemented by the binding; sourceId says which of its listeners fired. */
    public interface RefreshCallback {
        void _internalCallbackOnRefresh(int sourceId);
    }

    final RefreshCallback callback;
    final int sourceId;

    public RefreshListener(RefreshCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        callback._internalCallbackOnRefresh(sourceId);
    }
}
