/*
 * Declares the base binding for a check-in screen: two lists, an avatar, a toolbar, a content
 * group and fifteen text views. The constructor takes every view from its caller and stores it in
 * a final field, so the set of views is fixed for the binding's life. The fragment, viewModel and
 * container fields start null and are assigned from outside; nothing in this class reads them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

import app.config.AppViewModel;
import to.load.tigtog.ui.CheckInActivity;
import app.viewmodel.CheckInViewModel;

public abstract class CheckInBindingBase extends ViewDataBinding {
    /**
     * Holds a CheckInActivity reference under the name fragment; like the two fields below, it
     * stays null until a caller assigns it.
     */
    public CheckInActivity fragment;
    public CheckInViewModel viewModel;
    public AppViewModel container;

    public CheckInBindingBase(final Object _bindingComponent, final View _root
        , final Group contentGroup
        , final RecyclerView rewardList
        , final RecyclerView dayList
        , final ShapeableImageView avatarImage
        , final TextView titleText
        , final TextView dateText
        , final TextView tipText
        , final TextView signInText
        , final TextView rewardText
        , final TextView pointsText
        , final TextView ruleText
        , final TextView counterText
        , final TextView bonusText
        , final TextView timeText
        , final TextView countText
        , final TextView hintText
        , final MaterialToolbar toolbar
        , final TextView doneText
        , final TextView dayText
        , final TextView balanceText
    ) {
        // Ten observed-field slots are reserved in the base class, so a subclass may register
        // observables in slots 0 to 9 and receive their changes by slot number.
        super(_bindingComponent, _root, 10);
        this.contentGroup = contentGroup;
        this.rewardList = rewardList;
        this.dayList = dayList;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.dateText = dateText;
        this.tipText = tipText;
        this.signInText = signInText;
        this.rewardText = rewardText;
        this.pointsText = pointsText;
        this.ruleText = ruleText;
        this.counterText = counterText;
        this.bonusText = bonusText;
        this.timeText = timeText;
        this.countText = countText;
        this.hintText = hintText;
        this.toolbar = toolbar;
        this.doneText = doneText;
        this.dayText = dayText;
        this.balanceText = balanceText;
    }

    /**
     * contentGroup is a ConstraintLayout Group, so a visibility change on it applies to every view
     * the group references at once.
     */
    public final Group contentGroup;
    public final RecyclerView rewardList;
    public final RecyclerView dayList;
    public final ShapeableImageView avatarImage;

    public final TextView titleText;

    public final TextView dateText;

    public final TextView tipText;

    public final TextView signInText;

    public final TextView rewardText;

    public final TextView pointsText;

    public final TextView ruleText;

    public final TextView counterText;

    public final TextView bonusText;

    public final TextView timeText;

    public final TextView countText;

    public final TextView hintText;

    public final MaterialToolbar toolbar;
    public final TextView doneText;

    public final TextView dayText;

    public final TextView balanceText;
}
