package app.databinding;

import android.view.View;

/**
 * Setters for title, hint, checked and the item are left to subclasses. mTitle, mHint and mChecked
 * are null until set.
 */
public abstract class DialogInputBinding extends androidx.databinding.ViewDataBinding {
   public Boolean mChecked;
   public String mHint;
   public String mTitle;

   public abstract void setHint(String hint);

   public abstract void setChecked(Boolean checked);

   public abstract void setMapItem();

   public abstract void setTitle(String title);

   public DialogInputBinding(View view, int localFieldCount, Object bindingComponent) {
      super(bindingComponent, view, localFieldCount);
   }
}
