/*
 * Holds the title TextView and the RadioButton of one track row, both fixed at construction.
 */
package app.cast.requests;

import android.widget.RadioButton;
import android.widget.TextView;

public final class TrackRowHolder {
    public final RadioButton radioButton;
    public final TextView titleView;

    public TrackRowHolder(TextView textView, RadioButton radioButton) {
        super();
        this.titleView = textView;
        this.radioButton = radioButton;
    }
}
