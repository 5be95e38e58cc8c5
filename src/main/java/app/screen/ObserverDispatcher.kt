/*
 * Single observer whose action code chooses the handling, casting target and value to what that
 * code expects. Action 0 starts playback of a new movie and queries its actors, 1 forwards
 * visibility to an AdBannerView, 2 recomputes whether the account form is enabled, and any other
 * code recomputes the post editor's searchEmpty flag.
 */
package app.screen

import androidx.lifecycle.Observer
import app.request.ViewModelLauncher
import app.ui.ext.isValidEmail
import app.ui.ext.trimmedLength
import app.viewmodel.AccountViewModel
import app.viewmodel.LaunchQueryLambda
import app.viewmodel.PostEditorViewModel
import app.viewmodel.queryActorListCoroutine
import com.norvonor.net.entity.ApiResponse
import to.load.tigtog.bean.ActorBean
import to.load.tigtog.bean.Movie
import to.load.tigtog.ui.AdBannerView
import to.load.tigtog.ui.PlayerActivity

class ObserverDispatcher(target: Any, action: Int) : Observer<Any?> {
    private val target = target
    private val action = action
    override fun onChanged(t: Any?) {

        when (action) {
            0 -> {
                // A null movie is ignored; playback setup and the actor query run only when
                // playMode is 0.
                var vm = target as PlayerActivity;var video = t as Movie?
                if (video == null) return
                if(vm.viewModel.playMode == 0){
                    vm.getVideoPlayer()?.apply {
                        // Marks the player as a movie only when type is exactly "Movie";
                        // loadPlayUrl runs only if getVideoPlayer returns a player.
                        setIsMovie(video.type == "Movie")
                        vm.viewModel.loadPlayUrl("start")
                    }
                    vm.viewModel.let { model ->
                        ViewModelLauncher.launchRequestInViewModel(model, {
                            @Suppress("UNCHECKED_CAST") (model.queryActorListCoroutine() as ApiResponse<List<ActorBean>?>)
                        }, LaunchQueryLambda(model))
                    }
                }
            }
            1 -> {
                AdBannerView.onVisibilityChanged(target as AdBannerView, t as Boolean?)
            }
            2 -> {
                var vm = target as AccountViewModel
                vm.apply {
                    // All three fields need at least 6 trimmed characters: a 5-character code
                    // keeps phoneEnabled false even with valid phone and email.
                    phoneEnabled.value =
                        phoneHint.value.trimmedLength() >= 6 &&
                                emailHint.value.trimmedLength() >= 6 &&
                                codeHint.value.trimmedLength() >= 6
                }
            }
            else -> {
                var vm = target as PostEditorViewModel
                vm.run {
                    // True only for a keyword that passes isValidEmail together with a non-blank
                    // title.
                    searchEmpty.value = keyword.value.isValidEmail() && !title.value.isNullOrBlank()
                }
            }
        }
    }

}
