package app.databinding;

import android.view.View;

import to.load.tigtog.ui.BeanTickerView;

/**
 * Holds only the title view, with no variables and no observed local fields.
 */
public abstract class ToolbarBinding extends androidx.databinding.j_2 {
   public final BeanTickerView toolbarTitle;

   public ToolbarBinding(Object bindingComponent, View view, BeanTickerView toolbarTitle) {
      super(view, 0, bindingComponent);
      this.toolbarTitle = toolbarTitle;
   }
}
