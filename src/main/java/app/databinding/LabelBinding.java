/*
 * Base binding for a layout with a single label TextView; it observes no fields, so it passes a
 * local field count of 0 upward.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
  public final TextView labelText;

  public LabelBinding(Object _bindingComponent, View _root,
      TextView labelText) {
    super(_bindingComponent, _root, 0);
    this.labelText = labelText;
  }
}
