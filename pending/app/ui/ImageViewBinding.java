package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.j_2;

public abstract class ImageViewBinding extends j_2 {

    public final ImageView imageView;

    public ImageViewBinding(Object obj, View view, ImageView imageView) {
        super(view, 0, obj);
        this.imageView = imageView;
    }
}
