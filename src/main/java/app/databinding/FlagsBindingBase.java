/*
 * Declares a binding base with three Boolean flags and a label, each set through an abstract
 * setter. It also offers final boolean-taking aliases that forward to those setters, so callers
 * can use the alternate names.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FlagsBindingBase extends ViewDataBinding {
    public Boolean flagOne;
    public Boolean flagTwo;
    public Boolean flagThree;
    public String label;

    public abstract void setVisibleFlag(Boolean flagOne);

    public abstract void setLoadingFlag(Boolean flagTwo);

    public abstract void setEnabledFlag(Boolean flagThree);

    public abstract void setText(String label);

    /** The setters under the names the speed/clarity list (VideoFunAdapter) calls. */
    public final void setChecked(boolean checked) {
        // checked is boxed to Boolean and stored through setVisibleFlag.
        setVisibleFlag(checked);
    }

    public final void setName(String name) {
        setText(name);
    }

    public final void setFlag(boolean flag) {
        // setFlag goes to the loading flag, not the visible one.
        setLoadingFlag(flag);
    }

    public final void setLabelVisible(boolean visible) {
        // setLabelVisible forwards to the enabled flag.
        setEnabledFlag(visible);
    }

    public FlagsBindingBase(final View _root, final int _localFieldCount, final Object _bindingComponent
    ) {
        // Unlike the other bases here, the subclass chooses the observed-field count.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
