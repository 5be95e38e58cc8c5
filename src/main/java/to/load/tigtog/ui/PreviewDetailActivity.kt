/*
 * Shows the detail screen for one movie. The movie passed in the "bean" extra seeds the view
 * model, and loadDetail then fetches the rest. initView sets up three lists (actors, trailers and
 * a grid of related videos) and one observer on viewModel.video; each time that value changes, the
 * observer rebuilds the genre chips and the follow button. Tapping a trailer calls playTrailer,
 * which stores the index in the view model and runs PlayTrailerBlock on the IO dispatcher. The
 * block's success callback opens the player route with the resolved title and url.
 */
package to.load.tigtog.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseBindingActivity
import app.base.BindingVariables
import app.common.ToastUtil
import app.config.AppViewModel
import app.databinding.BaseMovieDetailBinding
import app.list.VideoGridAdapter
import app.screen.ActorExtrasSetup
import app.screen.ClickTwiceTask
import app.screen.AppBarOffsetListener2
import app.ui.ext.ActivityExtraProvider
import app.ui.ext.ResourceUtil
import app.ui.ext.WindowStyler
import app.util.simpleAdapter
import app.util.setBean
import app.viewmodel.PlayTrailerBlock
import app.viewmodel.MemberRefreshViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.b.R
import com.google.android.flexbox.FlexboxLayout
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import to.load.tigtog.bean.ActorBean
import to.load.tigtog.bean.Movie
import to.load.tigtog.bean.TrailerBean
import com.common.R as CommonR

class PreviewDetailActivity: BaseBindingActivity<BaseMovieDetailBinding, MemberRefreshViewModel>(R.layout.activity_preview_detail, MemberRefreshViewModel::class.java) {
  companion object
  /**
   * The cast runs on first access. If the "bean" extra is absent this is null, and initView then
   * leaves viewModel.video and videoId untouched.
   */
  val videoBean: Movie? by lazy { ActivityExtraProvider(this, "bean")() as Movie? }

  // Result data carrying the id of the video currently shown
  val resultIntent by lazy {
    Intent().apply {
      // Because this is lazy, the id is read once, on first access, and later changes to
      // viewModel.video do not update it; when no video is set it falls back to 0.
      putExtra("videoId", viewModel.video.value?.id ?: 0)
    }
  }

  /**
   * Gives the layout the shared AppViewModel and this screen's view model, under the binding's
   * variable ids.
   */
  override fun getBindingVariables(): BindingVariables? =
    BindingVariables(16, this).apply {
      put(15, AppViewModel.sharedInstance)
      put(42, viewModel)
    }

  override fun initView(bundle: Bundle?) {
    WindowStyler(window).reset()
    // Sets both the observed LiveData and the plain videoId from the passed movie before the
    // observer and loadDetail run.
    videoBean?.let {
      viewModel.video.value = it
      viewModel.videoId = it.id
    }

    binding?.apply {
      appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener2(this, this@PreviewDetailActivity, 1))
      // Tapping an actor opens VideoPlayerActivity with extras filled by ActorExtrasSetup; null
      // items are ignored.
      rvActor.simpleAdapter(R.layout.item_preview_actor, ActorBean.DIFF_CALLBACK,
        onItemClick = { _, actor, _ ->
          actor?.let {
            val intent = Intent(this@PreviewDetailActivity, VideoPlayerActivity::class.java)
            val extras = Bundle()
            ActorExtrasSetup(it).invoke(extras)
            intent.putExtras(extras)
            ContextCompat.startActivity(this@PreviewDetailActivity, intent, null)
          }
        },
        onBind = { actor, _ -> actor?.let { setBean(it) } })
      // A trailer tap passes only the adapter position, and playTrailer looks the trailer up again
      // in viewModel.trailers with goFullScreen set to false.
      rvTrailer.simpleAdapter(R.layout.item_preview_trailer, TrailerBean.DIFF_CALLBACK,
        onItemClick = { _, _, position -> playTrailer(position, false) },
        onBind = { trailer, _ -> trailer?.let { setBean(it) } })
      // The column count comes from the shared spanCount; for example, 3 gives three videos per
      // row.
      val n = AppViewModel.sharedInstance.spanCount
      GridLayoutManager(null, n).let { manager ->
        rvVideo.setLayoutManager(manager)
        rvVideo.setAdapter(VideoGridAdapter().apply {
          // Selecting a related video starts PlayerActivity with that video's id and genres.
          onItemClick = { _, movie, _, _ ->
            movie?.let { PlayerActivity.Launcher.start(this@PreviewDetailActivity, it.id, genres = it.genres) }
          }
        })
      }
    }
    viewModel.video.observe(this) { movie: Movie? ->
      if (movie != null) {
        // Chips are cleared first so that repeated emissions do not stack duplicates.
        binding?.genreLayout?.removeAllViews()
        // Genres arrive as one comma-separated string: "Drama,Comedy" yields two chips tagged 0
        // and 1, and a blank string adds none. Pieces are not trimmed, so "a, b" gives the label "
        // b".
        movie.genres.takeIf { it.isNotBlank() }
          ?.split(",")?.forEachIndexed { i, s ->
            binding?.genreLayout?.let { x ->
              TextView(this@PreviewDetailActivity).apply {
                tag = i
                setTextColor(Color.WHITE)
                setBackgroundResource(CommonR.drawable.bg_white_tran_10_corners_8dp)
                textSize = 14f
                text = s
                setPadding(ResourceUtil.dp(12), ResourceUtil.dp(4), ResourceUtil.dp(12), ResourceUtil.dp(4))
              }.let {
                // -2 is WRAP_CONTENT for width and height, and each chip gets the same 6dp margin
                // on all four sides.
                x.addView(it, FlexboxLayout.LayoutParams(-2, -2).apply {
                  minWidth = -1
                  minHeight = -1
                  maxWidth = 0xffffff
                  maxHeight = 0xffffff
                  val margin = ResourceUtil.dp(6)
                  setMargins(margin, margin, margin, margin)
                })
              }
            }
          }
        // Scheduled 100 ms later on the content layout, and only when a non-null movie arrives.
        binding?.contentLayout?.postDelayed(ClickTwiceTask(this@PreviewDetailActivity), 100L)
      }
      // Runs even when movie is null. A null movie, or any isFollow other than 1, shows the accent
      // background, the follow label and the add icon.
      binding?.apply {
        followIcon.let { w ->
          btFollow.let { b2 ->
            if (movie?.isFollow == 1) {
              b2.setBackgroundResource(CommonR.drawable.bg_white_tran_10_corners_8dp)
              txFollow.text = AppViewModel.sharedInstance.userInfoState.value.video_followed
              w.setImageResource(CommonR.drawable.ic_check)
            } else {
              b2.setBackgroundResource(CommonR.drawable.bg_accent_8dp)
              txFollow.text = AppViewModel.sharedInstance.userInfoState.value.video_follow
              w.setImageResource(CommonR.drawable.ic_add)
            }
          }
        }
      }
    }
    // Called last, after the view model is seeded and the observer is attached.
    viewModel.loadDetail()
  }

  fun playTrailer(index: Int, goFullScreen: Boolean) {
    viewModel.run {
      trailerIndex = index
      // getOrNull gives null for an out-of-range index or a missing list; that path shows the
      // failure toast and starts no load.
      val trailerBean = trailers.value?.getOrNull(trailerIndex)
      val onSuccess: (String, String) -> Unit = { title, url ->
        ARouter.getInstance().build("/main/LPlayerActivity").withString("uri", url)
          .withString("title", title).navigation()
      }
      when(trailerBean) {
        null -> ToastUtil.show(Toast.LENGTH_LONG, AppViewModel.sharedInstance.userInfoState.value.c_fail)
        else -> {
          // The loading indicator is shown before the IO block starts. The block receives the view
          // model as this, plus onSuccess, which navigates to the player route with the url and
          // title.
          showLoading()
          launch(Dispatchers.IO, block = PlayTrailerBlock(trailerBean, goFullScreen, this, onSuccess, null))
        }
      }
    }
  }
}
