/*
 * Declares the shared view references for a dialog layout with a confirm button, two icons, a
 * list, three headline texts and nine labels, plus four publicly writable model fields. A subclass
 * passes the views it has located into the constructor, and this base only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppViewModel;
import app.adapter.ItemModel;
import app.viewmodel.MemberViewModel;
import to.load.tigtog.ui.VipFamilyFragment;

/**
 * Abstract, so a concrete subclass supplies the binding logic such as setVariable and
 * executeBindings.
 */
public abstract class DialogBaseBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final RecyclerView listView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView summaryText;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;
    public final TextView label8;
    public final TextView label9;
    /**
     * Not final and not assigned here, so each stays null until code outside this class sets it.
     */
    public AppViewModel settingsHolder;
    public ItemModel presenter;
    public MemberViewModel subtitleState;
    public VipFamilyFragment viewModel;

    public DialogBaseBinding(final Object obj, final View view, final Button confirmButton, final ImageView iconLeft, final ImageView iconRight, final RecyclerView listView, final TextView titleText, final TextView subtitleText, final TextView summaryText, final TextView label1, final TextView label2, final TextView label3, final TextView label4, final TextView label5, final TextView label6, final TextView label7, final TextView label8, final TextView label9) {
        // The 10 is the ViewDataBinding local field count: the number of observable slots a
        // subclass may register and later receive in onFieldChange.
        super(obj, view, 10);
        this.confirmButton = confirmButton;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
    }
}
