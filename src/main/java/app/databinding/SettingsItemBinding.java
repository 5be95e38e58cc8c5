/*
 * Abstract binding for a settings row with five text views (title, subtitle, hint, action and
 * value). It has two variables, an MES item and a visibility Boolean, whose setters a concrete
 * subclass implements. Passing 0 to super registers no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import to.load.tigtog.bean.MES;

public abstract class SettingsItemBinding extends ViewDataBinding {
    public MES item;
    public final TextView tvAction;
    public final TextView tvHint;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public final TextView tvValue;
    public Boolean visible;

    public abstract void setItem(MES Movie22);

    public abstract void setVisible(Boolean bool);

    public SettingsItemBinding(Object _bindingComponent, View _root, TextView tvTitle2, TextView tvSubtitle2, TextView tvHint2, TextView tvAction2, TextView tvValue2) {
        super(_bindingComponent, _root, 0);
        this.tvTitle = tvTitle2;
        this.tvSubtitle = tvSubtitle2;
        this.tvHint = tvHint2;
        this.tvAction = tvAction2;
        this.tvValue = tvValue2;
    }
}
