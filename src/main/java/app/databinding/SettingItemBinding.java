/*
 * Holds a settings row's icon, switch and text views, with item and checked variables that
 * subclasses set through the abstract setters. It registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.download.DownloadEntity;

public abstract class SettingItemBinding extends androidx.databinding.ViewDataBinding {
   /**
    * mItem and mChecked stay null until assigned.
    */
   public DownloadEntity mItem;
   public Boolean mChecked;
   public final ImageView ivIcon;
   public final ImageView ivSwitch;
   public final TextView tvKey;
   public final TextView tvSize;
   public final TextView tvValue;

   public SettingItemBinding(Object bindingComponent, View view, ImageView ivIcon, ImageView ivSwitch, TextView tvKey, TextView tvSize, TextView tvValue) {
      super(bindingComponent, view, 0);
      this.ivIcon = ivIcon;
      this.ivSwitch = ivSwitch;
      this.tvKey = tvKey;
      this.tvSize = tvSize;
      this.tvValue = tvValue;
   }

   public abstract void setItem(DownloadEntity item);

   public abstract void setChecked(Boolean checked);
}
