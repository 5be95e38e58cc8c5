/*
 * Dialog click listener that, for any button, calls cancel() on the tracks chooser fragment's v0
 * field and then sets it to null.
 */
package app.cast.requests;

import android.content.DialogInterface;

import com.google.android.gms.cast.framework.media.TracksChooserDialogFragment;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The null check makes a second click do nothing, because the first click has already set
        // v0 to null after cancelling.
        if (fragment.v0 != null) {
            fragment.v0.cancel();
            fragment.v0 = null;
        }
    }

    public DialogCancelListener(TracksChooserDialogFragment fragment) {
        this.fragment = fragment;
    }

    public final TracksChooserDialogFragment fragment;
}
