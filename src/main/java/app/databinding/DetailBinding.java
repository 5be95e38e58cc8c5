/*
 * Declares typed references to a detail screen's views and four bindable variables, and leaves the
 * binding logic to a concrete subclass. The constructor stores fourteen views: a play button, two
 * images, one list and ten text views. It passes 8 to ViewDataBinding as the number of observable
 * slots a subclass may register.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import to.load.tigtog.ui.VipIndividualFragment;
import app.adapter.ItemModel;
import app.viewmodel.MemberViewModel;
import app.config.AppViewModel;

public abstract class DetailBinding extends ViewDataBinding {
    public final Button buttonPlay;
    public final ImageView imageCover;
    public final ImageView imageAvatar;
    public final RecyclerView listItems;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView infoView;
    public final TextView durationView;
    public final TextView countView;
    public final TextView dateView;
    public final TextView authorView;
    public final TextView descriptionView;
    public final TextView ratingView;
    public final TextView statusView;
    /**
     * These four variables start as null and stay so until a subclass assigns them, so a bind
     * before that sees null.
     */
    public VipIndividualFragment vipFragment;
    public ItemModel controller;
    public MemberViewModel detailModel;
    public AppViewModel playerState;

    public DetailBinding(Object _bindingComponent, View _root, Button buttonPlay, ImageView imageCover, ImageView imageAvatar, RecyclerView listItems, TextView titleView, TextView subtitleView, TextView infoView, TextView durationView, TextView countView, TextView dateView, TextView authorView, TextView descriptionView, TextView ratingView, TextView statusView) {
        // The 8 sizes the observer array, so subclass registrations must use slots 0 to 7.
        super(_bindingComponent, _root, 8);

        this.buttonPlay = buttonPlay;
        this.imageCover = imageCover;
        this.imageAvatar = imageAvatar;
        this.listItems = listItems;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.infoView = infoView;
        this.durationView = durationView;
        this.countView = countView;
        this.dateView = dateView;
        this.authorView = authorView;
        this.descriptionView = descriptionView;
        this.ratingView = ratingView;
        this.statusView = statusView;
    }

}
