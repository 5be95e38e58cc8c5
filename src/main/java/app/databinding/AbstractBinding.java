package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemModel;
import app.config.AppViewModel;
import app.viewmodel.MemberViewModel;
import to.load.tigtog.ui.VipIndividualFragment;

/**
 * Abstract base of the fragment_vip_individual layout (VipMemberBinding): its views with an id,
 * in constructor order, and the view-model, adapter, fragment and app view-model variables.
 * Eight observed fields.
 */
public abstract class AbstractBinding extends ViewDataBinding {

    public final Button buyButton;
    public final ImageView vipIconImage;
    public final ImageView vipBadgeImage;
    public final RecyclerView recyclerView;
    public final TextView removeAdsText;
    public final TextView unlockMoviesText;
    public final TextView joinVipText;
    public final TextView autoRenewalTipsText;
    public final TextView unlimitedDownloadsText;
    public final TextView hdResourcesText;
    public final TextView unlockCastText;
    public final TextView accountText;
    public final TextView expireDateText;
    public final TextView privilegeText;

    protected MemberViewModel viewModel;
    protected ItemModel adapter;
    protected VipIndividualFragment fragment;
    protected AppViewModel appViewModel;

    protected AbstractBinding(Object _bindingComponent, View _root,
            Button buyButton,
            ImageView vipIconImage,
            ImageView vipBadgeImage,
            RecyclerView recyclerView,
            TextView removeAdsText,
            TextView unlockMoviesText,
            TextView joinVipText,
            TextView autoRenewalTipsText,
            TextView unlimitedDownloadsText,
            TextView hdResourcesText,
            TextView unlockCastText,
            TextView accountText,
            TextView expireDateText,
            TextView privilegeText) {
        super(_bindingComponent, _root, 8);
        this.buyButton = buyButton;
        this.vipIconImage = vipIconImage;
        this.vipBadgeImage = vipBadgeImage;
        this.recyclerView = recyclerView;
        this.removeAdsText = removeAdsText;
        this.unlockMoviesText = unlockMoviesText;
        this.joinVipText = joinVipText;
        this.autoRenewalTipsText = autoRenewalTipsText;
        this.unlimitedDownloadsText = unlimitedDownloadsText;
        this.hdResourcesText = hdResourcesText;
        this.unlockCastText = unlockCastText;
        this.accountText = accountText;
        this.expireDateText = expireDateText;
        this.privilegeText = privilegeText;
    }
}
