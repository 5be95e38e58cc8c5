/*
 * Base binding for a layout with a single caption TextView; it observes no fields, so it passes a
 * local field count of 0 to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CaptionBinding extends ViewDataBinding {
  public final TextView captionText;

  public CaptionBinding(Object _bindingComponent, View _root,
      TextView captionText) {
    super(_bindingComponent, _root, 0);
    this.captionText = captionText;
  }
}
