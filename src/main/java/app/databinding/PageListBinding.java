/*
 * Abstract base holding a page layout's views for a subclass to bind. These are an ImageView, an
 * RV, a RecyclerView, two RelativeLayouts, five TextViews and a divider View. The view references
 * are final and set once in the constructor. The three variable fields, dialog, pageModel and
 * viewModel, stay null in this class, because nothing here assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppViewModel;
import app.dialog.VideoCcDialog;
import to.load.tigtog.ui.view.RV;
import app.viewmodel.MovieDetailViewModel;

public abstract class PageListBinding extends ViewDataBinding {
    public VideoCcDialog dialog;
    public final ImageView imageView;
    public MovieDetailViewModel pageModel;
    public final RV pagingView;
    public final RelativeLayout headerLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout footerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView statusText;
    public final TextView actionText;
    public final TextView hintText;
    public final View dividerView;
    public AppViewModel viewModel;

    public PageListBinding(Object root, View view2, ImageView imageView2, RV rv, RelativeLayout relativeLayout,
                            RecyclerView recyclerView2, RelativeLayout relativeLayout2, TextView textView, TextView textView2,
                            TextView textView3, TextView textView4, TextView textView5, View view3) {
        // The 5 passed to ViewDataBinding is the number of observed slots that subclasses may
        // register.
        super(root, view2, 5);
        this.imageView = imageView2;
        this.pagingView = rv;
        this.headerLayout = relativeLayout;
        this.recyclerView = recyclerView2;
        this.footerLayout = relativeLayout2;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.statusText = textView3;
        this.actionText = textView4;
        this.hintText = textView5;
        this.dividerView = view3;
    }
}
