/*
 * Abstract base binding holding one TextView and registering no observed fields, which is the 0
 * passed to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding
  extends ViewDataBinding
{
  public final TextView labelView;
  
  public SingleTextBinding(Object paramObject, View paramView, TextView paramTextView)
  {
    super(paramObject, paramView, 0);
    this.labelView = paramTextView;
  }
}
