package adapters;

import android.widget.TextView;

/** The text binding adapter under the name the generated bindings call. */
public final class TextAdapter {
    private TextAdapter() {
    }

    /** Sets the text only when it differs from what the view shows. */
    public static void setText(TextView view, CharSequence text) {
        TextBindingAdapter.setTextString(view, text);
    }
}
