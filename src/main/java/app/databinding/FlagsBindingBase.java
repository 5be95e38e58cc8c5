package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FlagsBindingBase extends ViewDataBinding {
    public Boolean flagOne;
    public Boolean flagTwo;
    public Boolean flagThree;
    public String label;

    public abstract void setFlagOne(Boolean flagOne);

    public abstract void setFlagTwo(Boolean flagTwo);

    public abstract void setFlagThree(Boolean flagThree);

    public abstract void setLabel(String label);

    /**
     * Unlike the other bases, this passes the caller's local field count through unchanged and
     * takes no views.
     */
    public FlagsBindingBase(final View _root, final int _localFieldCount, final Object _bindingComponent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
