/*
 * Base binding for an item with a shaped image and two text views; subclasses implement setInfo to
 * store the movie in info and bind it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import to.load.tigtog.bean.Movie;

public abstract class  ShapeImageBinding extends ViewDataBinding {
    // 视图控件
    public final ShapeableImageView shapeImage;
    public final TextView titleView;
    public final TextView subtitleView;

    // 视图数据值
    public Movie info;

    public ShapeImageBinding(Object bindingComponent, View root, ShapeableImageView shapeImage, TextView titleView, TextView subtitleView) {
        // Declares no observable local fields.
        super(bindingComponent, root, 0);
        this.shapeImage = shapeImage;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setInfo(Movie info);
}
