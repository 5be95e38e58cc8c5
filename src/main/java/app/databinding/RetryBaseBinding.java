/*
 * Abstract base exposing a loading text view and a retry text view; ItemLoadingStatusBinding
 * supplies both from its id table, and no observable slots are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RetryBaseBinding extends ViewDataBinding
{
    public final TextView loadingView;
    public final TextView retryView;
    
    public RetryBaseBinding(final Object o, final View view, final TextView loadingView, final TextView retryView) {
        super(o, view, 0);
        this.loadingView = loadingView;
        this.retryView = retryView;
    }
}
