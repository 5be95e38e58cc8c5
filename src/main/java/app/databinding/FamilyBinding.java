package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppViewModel;
import app.viewmodel.FamilyViewModel;
import to.load.tigtog.ui.ManageFamilyActivity;

/**
 * Abstract base of the activity_manage_family layout (FamilyFragmentBinding): its views with an
 * id, in constructor order, and the view-model, activity and app view-model variables. Nine
 * observed fields.
 */
public abstract class FamilyBinding extends ViewDataBinding {

    public final ConstraintLayout clAddMember;
    public final ConstraintLayout clTitle;
    public final ImageView ivAddFamily;
    public final RecyclerView rvMembers;
    public final ScrollView svContent;
    public final TextView tvAddMemberTitle;
    public final TextView tvStep2;
    public final TextView tvStep3;
    public final TextView tvStep4;
    public final TextView tvInvitationCodeLabel;
    public final TextView tvStep1;
    public final TextView tvCode;
    public final TextView tvFamilyMember;
    public final TextView tvSpotsLeft;
    public final TextView tvAddFamily;
    public final TextView tvNoSpots;
    public final TextView tvFamilyGroup;
    public final TextView tvEmail;
    public final View view;
    public final View view6;
    public final View view7;
    public final View vMask;

    protected FamilyViewModel mViewModel;
    protected ManageFamilyActivity mActivity;
    protected AppViewModel mAppViewModel;

    protected FamilyBinding(Object _bindingComponent, View _root,
            ConstraintLayout clAddMember,
            ConstraintLayout clTitle,
            ImageView ivAddFamily,
            RecyclerView rvMembers,
            ScrollView svContent,
            TextView tvAddMemberTitle,
            TextView tvStep2,
            TextView tvStep3,
            TextView tvStep4,
            TextView tvInvitationCodeLabel,
            TextView tvStep1,
            TextView tvCode,
            TextView tvFamilyMember,
            TextView tvSpotsLeft,
            TextView tvAddFamily,
            TextView tvNoSpots,
            TextView tvFamilyGroup,
            TextView tvEmail,
            View view,
            View view6,
            View view7,
            View vMask) {
        super(_bindingComponent, _root, 9);
        this.clAddMember = clAddMember;
        this.clTitle = clTitle;
        this.ivAddFamily = ivAddFamily;
        this.rvMembers = rvMembers;
        this.svContent = svContent;
        this.tvAddMemberTitle = tvAddMemberTitle;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
        this.tvStep4 = tvStep4;
        this.tvInvitationCodeLabel = tvInvitationCodeLabel;
        this.tvStep1 = tvStep1;
        this.tvCode = tvCode;
        this.tvFamilyMember = tvFamilyMember;
        this.tvSpotsLeft = tvSpotsLeft;
        this.tvAddFamily = tvAddFamily;
        this.tvNoSpots = tvNoSpots;
        this.tvFamilyGroup = tvFamilyGroup;
        this.tvEmail = tvEmail;
        this.view = view;
        this.view6 = view6;
        this.view7 = view7;
        this.vMask = vMask;
    }
}
