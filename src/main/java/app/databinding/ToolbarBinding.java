/*
 * Holds a toolbar's single BeanTickerView title under two field names and registers no observable
 * fields, since its local field count is 0.
 */
package app.databinding;

import android.view.View;

import to.load.tigtog.ui.BeanTickerView;

public abstract class ToolbarBinding extends androidx.databinding.ViewDataBinding {
   public final BeanTickerView toolbarTitle;
   /** The name some callers give toolbarTitle; the same view. */
   public final BeanTickerView toolbarView;

   public ToolbarBinding(Object bindingComponent, View view, BeanTickerView toolbarTitle) {
      super(bindingComponent, view, 0);
      this.toolbarTitle = toolbarTitle;
      this.toolbarView = toolbarTitle;
   }
}
