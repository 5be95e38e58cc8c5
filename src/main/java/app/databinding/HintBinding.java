/*
 * Base binding for a layout with a single hint TextView; it observes no fields, so it passes a
 * local field count of 0 upward.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HintBinding extends ViewDataBinding {
  public final TextView hintText;

  public HintBinding(Object _bindingComponent, View _root,
      TextView hintText) {
    super(_bindingComponent, _root, 0);
    this.hintText = hintText;
  }
}
