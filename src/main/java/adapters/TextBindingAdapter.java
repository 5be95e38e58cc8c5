package adapters;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Text helpers that the binding classes call besides the library's TextViewBindingAdapter
 * (setText, getTextString and setTextWatcher are called on that class directly).
 */
public final class TextBindingAdapter {

    private TextBindingAdapter() {
    }

    /** The view's current text as a String (null when the view holds none). */
    public static String getText(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    /** Same as {@link #getText}: the text a two-way binding writes back into its model. */
    public static String getTextValue(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    /** Sets the text only when it differs from what the view shows, so the cursor is kept. */
    public static void setTextString(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    /** Calls listener.onChange() after every text change; replaces the watcher set before. */
    public static void bindTextWatcher(TextView view, InverseBindingListener listener) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, listener);
    }

    /** Same as {@link #bindTextWatcher}. */
    public static void addTextWatcher(TextView view, InverseBindingListener listener) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, listener);
    }

    /** Same as {@link #bindTextWatcher}. */
    public static void setTextChangedListener(TextView view, InverseBindingListener listener) {
        TextViewBindingAdapter.setTextWatcher(view, null, null, null, listener);
    }
}
