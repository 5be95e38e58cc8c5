/*
 * Holds a Boolean flag and a String label whose setters subclasses implement; fieldCount becomes
 * the number of observed slots.
 */
package app.databinding;

import android.view.View;

public abstract class SettingsBinding extends androidx.databinding.ViewDataBinding
{

    public Boolean flag;
    public String label;

    public SettingsBinding(View view, int fieldCount, Object obj) {
        super(obj, view, fieldCount);
    }

    public abstract void setFlag(Boolean flag);

    public abstract void setLabel(String label);
}
