/*
 * Holds the background, icon and day text views of a check-in day item; subclasses implement
 * setInfo() for the CheckInDay kept in info, and no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import to.load.tigtog.bean.CheckInDay;

public abstract class HeaderBinding2 extends androidx.databinding.ViewDataBinding
{

    public final ImageView ivBackground;
    public final ImageView ivIcon;
    public final TextView tvDay;
    public CheckInDay info;

    public HeaderBinding2(Object obj, View view, ImageView imageView, ImageView imageView2, TextView textView) {
        super(obj, view, 0);
        this.ivBackground = imageView;
        this.ivIcon = imageView2;
        this.tvDay = textView;
    }

    public abstract void setInfo(CheckInDay checkInDay);
}
