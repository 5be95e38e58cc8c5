/*
 * Abstract binding base holding a Boolean flag and a String text; subclasses implement the setters
 * and supply the observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FlagTextBinding
  extends ViewDataBinding
{
  public Boolean flag;
  public String text;
  
  public FlagTextBinding(View paramView, int paramInt, Object paramObject)
  {
    super(paramObject, paramView, paramInt);
  }
  
  public abstract void setFlag(Boolean paramBoolean);
  
  public abstract void setText(String paramString);
}
