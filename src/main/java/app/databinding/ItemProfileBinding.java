/*
 * Holds the views of one profile entry and two variable slots for a subclass to bind. The
 * constructor only stores its arguments and reserves one local field id for an observer.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.dialog.DownloadAnimationDialog;
import app.config.AppViewModel;

public abstract class ItemProfileBinding extends androidx.databinding.ViewDataBinding {
   /**
    * viewModelState is typed DownloadAnimationDialog and itemState is typed AppViewModel; both
    * stay null until assigned.
    */
   public DownloadAnimationDialog viewModelState;
   public AppViewModel itemState;
   public final ConstraintLayout rootLayout;
   public final ImageView ivVipCrown;
   /**
    * ivAvatar is a ShapeableImageView, which can clip its image to a shape such as a circle.
    */
   public final ShapeableImageView ivAvatar;
   public final TextView tvNickname;
   public final TextView tvUserId;
   public final TextView tvMobile;
   public final TextView tvCoinBalance;
   public final TextView tvVipEndTime;

   public ItemProfileBinding(Object bindingComponent, View view, ConstraintLayout rootLayout, ImageView ivVipCrown, ShapeableImageView ivAvatar, TextView tvNickname, TextView tvUserId, TextView tvMobile, TextView tvCoinBalance, TextView tvVipEndTime) {
      super(bindingComponent, view, 1);
      this.rootLayout = rootLayout;
      this.ivVipCrown = ivVipCrown;
      this.ivAvatar = ivAvatar;
      this.tvNickname = tvNickname;
      this.tvUserId = tvUserId;
      this.tvMobile = tvMobile;
      this.tvCoinBalance = tvCoinBalance;
      this.tvVipEndTime = tvVipEndTime;
   }
}
