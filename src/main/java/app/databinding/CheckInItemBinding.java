/*
 * Declares the views of a check-in item (an image and four texts) and a Movie item set through the
 * abstract setItem; the 0 passed to the base constructor means the binding observes no local
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import to.load.tigtog.bean.Movie;

public abstract class CheckInItemBinding extends ViewDataBinding
{
    public Movie item;
    public final ImageView imageView;
    public final TextView tvName;
    public final TextView tvDesc;
    public final TextView tvValue;
    public final TextView tvStatus;
    
    public CheckInItemBinding(final Object o, final View view, final ImageView imageView, final TextView tvName, final TextView tvDesc, final TextView tvValue, final TextView tvStatus) {
        super(o, view, 0);
        this.imageView = imageView;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
        this.tvValue = tvValue;
        this.tvStatus = tvStatus;
    }
    
    public abstract void setItem(final Movie p0);
}
