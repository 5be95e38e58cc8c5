package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.config.AppViewModel;
import app.dialog.DownloadAnimationDialog;

/**
 * Abstract base of the dialog_download_animation_app layout (DialogDownloadAnimationAppBinding):
 * its views with an id, and the dialog and view-model variables. One observed field: the
 * localized strings.
 */
public abstract class DownloadAnimationAppDialogBinding extends ViewDataBinding {

    public final ConstraintLayout clRoot;
    public final ImageView ivDownload;
    public final ShapeableImageView imgIcon;
    public final TextView tvHeader;
    public final TextView tvClose;
    public final TextView tvDes;
    public final TextView tvDownload;
    public final TextView tvTitle;

    protected DownloadAnimationDialog mDialog;
    protected AppViewModel mViewModel;

    protected DownloadAnimationAppDialogBinding(Object _bindingComponent, View _root,
            ConstraintLayout clRoot, ImageView ivDownload, ShapeableImageView imgIcon,
            TextView tvHeader, TextView tvClose, TextView tvDes, TextView tvDownload,
            TextView tvTitle) {
        super(_bindingComponent, _root, 1);
        this.clRoot = clRoot;
        this.ivDownload = ivDownload;
        this.imgIcon = imgIcon;
        this.tvHeader = tvHeader;
        this.tvClose = tvClose;
        this.tvDes = tvDes;
        this.tvDownload = tvDownload;
        this.tvTitle = tvTitle;
    }
}
