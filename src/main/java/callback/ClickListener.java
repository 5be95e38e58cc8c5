package callback;

import android.view.View;

/**
 * Click listener of the data-binding classes: each instance carries the id its binding gives it,
 * and a click on the view is handed to the binding's {@link ClickHandler#onClick(int)} with that id.
 */
public final class ClickListener implements View.OnClickListener {

    /** Implemented by the binding; sourceId says which of its listeners was clicked. */
    public interface ClickHandler {
        void onClick(int sourceId);
    }

    final ClickHandler handler;
    final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId);
    }
}
