/*
 * Holds the views of a home and profile screen together with four binding variables, for a
 * subclass to bind. The constructor only copies its arguments into final fields. It passes 29 as
 * the local field count to ViewDataBinding, which reserves observer slots 0 to 28 for whatever
 * observables a subclass registers. profile, rating and serviceError are binding objects rather
 * than views, so the views inside them are reached through their own fields.
 */
package app.databinding;

import app.binding.ProfileBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import to.load.tigtog.ui.PlayerActivity;
import to.load.tigtog.ui.ProfileHeaderView;
import to.load.tigtog.ui.view.BannerAdContainer;
import app.viewmodel.MovieDetailViewModel;
import app.config.AppViewModel;

public abstract class HomeBinding extends androidx.databinding.ViewDataBinding {
   /**
    * activity, layoutManager, viewModel and viewModelState are not final and stay null until
    * assigned; the constructor sets none of them.
    */
   public PlayerActivity activity;
   public RecyclerView.LayoutManager layoutManager;
   public MovieDetailViewModel viewModel;
   /**
    * viewModelState holds the AppViewModel, while viewModel holds the MovieDetailViewModel.
    */
   public AppViewModel viewModelState;
   public final BannerAdContainer adContainer;
   public final ConstraintLayout bottomLayout;
   public final ConstraintLayout centerLayout;
   public final ConstraintLayout headerLayout;
   public final ConstraintLayout mediaLayout;
   /**
    * adGroup is a ConstraintLayout Group, so setting its visibility applies to every view it
    * references.
    */
   public final Group adGroup;
   public final ImageView imageSettings;
   public final ImageView imageCategoryAll;
   public final ImageView imageRanking;
   public final ImageView imageRankingLogin;
   public final ImageView imageRankingLogo;
   public final ImageView imageRankingLottery;
   public final ImageView imageSearchMovie;
   public final ImageView imageSearchSeries;
   public final ImageView imageUpLoginRegistration;
   /**
    * These three fields hold bindings, not views; their layouts' views are reached through the
    * bindings' own fields.
    */
   public final ProfileBinding profile;
   public final MovieRatingBinding rating;
   public final ConstraintTextBinding serviceError;
   public final ProfileHeaderView serviceHeader;
   public final NestedScrollView serviceLayout;
   public final RecyclerView recyclerTop;
   public final RecyclerView recyclerBottom;
   /**
    * refreshLayout wraps the pull-to-refresh area.
    */
   public final SmartRefreshLayout refreshLayout;
   public final RecyclerView recyclerView1;
   public final RecyclerView recyclerView2;
   public final TabLayout tabLayout;
   public final TextView serviceAgree;
   public final TextView textAgree;
   public final TextView textCenterSearch;
   public final TextView textCenterSearchBg;
   public final TextView textCenterSearchTitle;
   public final TextView textCenterSeriesTitle;
   public final TextView textCenterTypeTitle;
   public final TextView textCenterUpdateTitle;
   public final TextView textIdNum;
   public final TextView textLoginRegistration;
   public final TextView textMinutes;
   public final TextView textMyVideoGold;
   public final TextView textName;
   public final TextView textRanking;
   public final TextView textRankingAll;
   public final TextView textRankingLogin;
   public final TextView textRankingLottery;
   public final TextView textRankingMonth;
   public final TextView textRankingWeek;
   public final TextView textSettings;
   public final TextView textVip;
   public final TextView textnum;
   public final TextView textnum2;
   public final TextView textnum3;
   public final TextView textView1;
   public final TextView textView2;
   public final View topView;

   /**
    * Arguments arrive in field declaration order and are stored unchanged. Several neighbours
    * share a type, such as the ConstraintLayouts, the RecyclerViews, and long runs of ImageViews
    * and TextViews. Swapped arguments of the same type therefore still compile but bind the wrong
    * view.
    */
   public HomeBinding(Object bindingComponent, View view, BannerAdContainer adContainer, ConstraintLayout bottomLayout, ConstraintLayout centerLayout, ConstraintLayout headerLayout, ConstraintLayout mediaLayout, Group adGroup, ImageView imageSettings, ImageView imageCategoryAll, ImageView imageRanking, ImageView imageRankingLogin, ImageView imageRankingLogo, ImageView imageRankingLottery, ImageView imageSearchMovie, ImageView imageSearchSeries, ImageView imageUpLoginRegistration, ProfileBinding profile, MovieRatingBinding rating, ConstraintTextBinding serviceError, ProfileHeaderView serviceHeader, NestedScrollView serviceLayout, RecyclerView recyclerTop, RecyclerView recyclerBottom, SmartRefreshLayout refreshLayout, RecyclerView recyclerView1, RecyclerView recyclerView2, TabLayout tabLayout, TextView serviceAgree, TextView textAgree, TextView textCenterSearch, TextView textCenterSearchBg, TextView textCenterSearchTitle, TextView textCenterSeriesTitle, TextView textCenterTypeTitle, TextView textCenterUpdateTitle, TextView textIdNum, TextView textLoginRegistration, TextView textMinutes, TextView textMyVideoGold, TextView textName, TextView textRanking, TextView textRankingAll, TextView textRankingLogin, TextView textRankingLottery, TextView textRankingMonth, TextView textRankingWeek, TextView textSettings, TextView textVip, TextView textnum, TextView textnum2, TextView textnum3, TextView textView1, TextView textView2, View topView) {
      // The 29 sizes ViewDataBinding's observer table, so a subclass may register observables only
      // under local field ids 0 to 28.
      super(bindingComponent, view, 29);
      this.adContainer = adContainer;
      this.bottomLayout = bottomLayout;
      this.centerLayout = centerLayout;
      this.headerLayout = headerLayout;
      this.mediaLayout = mediaLayout;
      this.adGroup = adGroup;
      this.imageSettings = imageSettings;
      this.imageCategoryAll = imageCategoryAll;
      this.imageRanking = imageRanking;
      this.imageRankingLogin = imageRankingLogin;
      this.imageRankingLogo = imageRankingLogo;
      this.imageRankingLottery = imageRankingLottery;
      this.imageSearchMovie = imageSearchMovie;
      this.imageSearchSeries = imageSearchSeries;
      this.imageUpLoginRegistration = imageUpLoginRegistration;
      this.profile = profile;
      this.rating = rating;
      this.serviceError = serviceError;
      this.serviceHeader = serviceHeader;
      this.serviceLayout = serviceLayout;
      this.recyclerTop = recyclerTop;
      this.recyclerBottom = recyclerBottom;
      this.refreshLayout = refreshLayout;
      this.recyclerView1 = recyclerView1;
      this.recyclerView2 = recyclerView2;
      this.tabLayout = tabLayout;
      this.serviceAgree = serviceAgree;
      this.textAgree = textAgree;
      this.textCenterSearch = textCenterSearch;
      this.textCenterSearchBg = textCenterSearchBg;
      this.textCenterSearchTitle = textCenterSearchTitle;
      this.textCenterSeriesTitle = textCenterSeriesTitle;
      this.textCenterTypeTitle = textCenterTypeTitle;
      this.textCenterUpdateTitle = textCenterUpdateTitle;
      this.textIdNum = textIdNum;
      this.textLoginRegistration = textLoginRegistration;
      this.textMinutes = textMinutes;
      this.textMyVideoGold = textMyVideoGold;
      this.textName = textName;
      this.textRanking = textRanking;
      this.textRankingAll = textRankingAll;
      this.textRankingLogin = textRankingLogin;
      this.textRankingLottery = textRankingLottery;
      this.textRankingMonth = textRankingMonth;
      this.textRankingWeek = textRankingWeek;
      this.textSettings = textSettings;
      this.textVip = textVip;
      this.textnum = textnum;
      this.textnum2 = textnum2;
      this.textnum3 = textnum3;
      this.textView1 = textView1;
      this.textView2 = textView2;
      // topView is typed as plain View, so a caller must cast it to use anything beyond View
      // methods.
      this.topView = topView;
   }
}
