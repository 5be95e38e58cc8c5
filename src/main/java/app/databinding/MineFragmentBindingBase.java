package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.PlayRecordAdapter;
import app.config.AppViewModel;
import app.viewmodel.MovieListViewModel;
import to.load.tigtog.ui.MineFragment;
import to.load.tigtog.ui.MineSearchView;

/**
 * Abstract base of the fragment_mine layout (MineFragmentBinding): its views with an id, in
 * constructor order, and the view-model, fragment, app view-model and adapter variables.
 * Thirteen observed fields.
 */
public abstract class MineFragmentBindingBase extends ViewDataBinding {

    public final FrameLayout vipPromotionLayout;
    public final Button actionButton;
    public final ConstraintLayout reminderLayout;
    public final ConstraintLayout myDownloadLayout;
    public final ConstraintLayout downloadTaskLayout;
    public final ConstraintLayout recordLayout;
    public final ConstraintLayout preventLossLayout;
    public final ConstraintLayout vipOfferLayout;
    public final ConstraintLayout collectionLayout;
    public final ConstraintLayout feedbackLayout;
    public final ConstraintLayout telegramLayout;
    public final ConstraintLayout membershipLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout vipRenewLayout;
    public final ImageView loginHintImage;
    public final ImageView statusImage;
    public final ImageView settingsImage;
    public final ImageView vipBadgeImage;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final MineSearchView scrollView;
    public final TextView vipUnlockCastText;
    public final TextView vipHdResourcesText;
    public final TextView playRecordText;
    public final TextView myDownloadText;
    public final TextView collectionText;
    public final TextView vipMembershipText;
    public final TextView movieUpdateReminderText;
    public final TextView limitedTimeDiscountText;
    public final TextView getMemberContentText;
    public final TextView vipRenewalText;
    public final TextView accountText;
    public final TextView expireDateText;
    public final TextView preventLossContactText;
    public final TextView bannerTextView;
    public final TextView tvTitle;

    protected MovieListViewModel viewModel;
    protected MineFragment fragment;
    protected AppViewModel appViewModel;
    protected PlayRecordAdapter adapter;

    protected MineFragmentBindingBase(Object _bindingComponent, View _root,
            FrameLayout vipPromotionLayout,
            Button actionButton,
            ConstraintLayout reminderLayout,
            ConstraintLayout myDownloadLayout,
            ConstraintLayout downloadTaskLayout,
            ConstraintLayout recordLayout,
            ConstraintLayout preventLossLayout,
            ConstraintLayout vipOfferLayout,
            ConstraintLayout collectionLayout,
            ConstraintLayout feedbackLayout,
            ConstraintLayout telegramLayout,
            ConstraintLayout membershipLayout,
            ConstraintLayout headerLayout,
            ConstraintLayout vipRenewLayout,
            ImageView loginHintImage,
            ImageView statusImage,
            ImageView settingsImage,
            ImageView vipBadgeImage,
            SwipeRefreshLayout swipeRefresh,
            RecyclerView recyclerView,
            MineSearchView scrollView,
            TextView vipUnlockCastText,
            TextView vipHdResourcesText,
            TextView playRecordText,
            TextView myDownloadText,
            TextView collectionText,
            TextView vipMembershipText,
            TextView movieUpdateReminderText,
            TextView limitedTimeDiscountText,
            TextView getMemberContentText,
            TextView vipRenewalText,
            TextView accountText,
            TextView expireDateText,
            TextView preventLossContactText,
            TextView bannerTextView,
            TextView tvTitle) {
        super(_bindingComponent, _root, 13);
        this.vipPromotionLayout = vipPromotionLayout;
        this.actionButton = actionButton;
        this.reminderLayout = reminderLayout;
        this.myDownloadLayout = myDownloadLayout;
        this.downloadTaskLayout = downloadTaskLayout;
        this.recordLayout = recordLayout;
        this.preventLossLayout = preventLossLayout;
        this.vipOfferLayout = vipOfferLayout;
        this.collectionLayout = collectionLayout;
        this.feedbackLayout = feedbackLayout;
        this.telegramLayout = telegramLayout;
        this.membershipLayout = membershipLayout;
        this.headerLayout = headerLayout;
        this.vipRenewLayout = vipRenewLayout;
        this.loginHintImage = loginHintImage;
        this.statusImage = statusImage;
        this.settingsImage = settingsImage;
        this.vipBadgeImage = vipBadgeImage;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.vipUnlockCastText = vipUnlockCastText;
        this.vipHdResourcesText = vipHdResourcesText;
        this.playRecordText = playRecordText;
        this.myDownloadText = myDownloadText;
        this.collectionText = collectionText;
        this.vipMembershipText = vipMembershipText;
        this.movieUpdateReminderText = movieUpdateReminderText;
        this.limitedTimeDiscountText = limitedTimeDiscountText;
        this.getMemberContentText = getMemberContentText;
        this.vipRenewalText = vipRenewalText;
        this.accountText = accountText;
        this.expireDateText = expireDateText;
        this.preventLossContactText = preventLossContactText;
        this.bannerTextView = bannerTextView;
        this.tvTitle = tvTitle;
    }

    /** The VIP guide's container (vipPromotionLayout), under the name MineFragment and ItemScreenBinding give it. */
    public FrameLayout getContainer() {
        return vipPromotionLayout;
    }
}
