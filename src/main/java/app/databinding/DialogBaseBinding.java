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
 * Shared base holding the views and variables of a dialog layout; subclasses fill in the binding
 * logic.
 */
public abstract class DialogBaseBinding extends ViewDataBinding {
    public final Button confirmButton;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final RecyclerView listView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView summaryText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    public final TextView eighthText;
    public final TextView ninthText;
    public final TextView tenthText;
    public final TextView eleventhText;
    public final TextView twelfthText;
    public AppViewModel settingsHolder;
    public ItemModel presenter;
    public MemberViewModel subtitleState;
    public VipFamilyFragment viewModel;

    public DialogBaseBinding(final Object obj, final View view, final Button confirmButton, final ImageView iconLeft, final ImageView iconRight, final RecyclerView listView, final TextView titleText, final TextView subtitleText, final TextView summaryText, final TextView fourthText, final TextView fifthText, final TextView sixthText, final TextView seventhText, final TextView eighthText, final TextView ninthText, final TextView tenthText, final TextView eleventhText, final TextView twelfthText) {
        // Passes 10 as the number of local observable fields, so subclasses may register LiveData
        // slots 0 to 9.
        super(obj, view, 10);
        this.confirmButton = confirmButton;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
    }
}
