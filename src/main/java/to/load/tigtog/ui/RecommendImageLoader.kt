/*
 * Fetches a recommendation's image through the shared image engine and, once a drawable is
 * available, shows a recommendation dialog over the home fragment.
 */
package to.load.tigtog.ui

import androidx.lifecycle.lifecycleScope
import app.config.AppViewModel
import app.dialog.RecommendDialog
import app.image.ImageEngine
import coil.request.ImageRequest
import to.load.tigtog.bean.RecommendBean

class RecommendImageLoader(private val bean: RecommendBean, private val fragment: HomeFragment) {

    suspend fun load() {
        val result = ImageEngine.shared.execute(ImageRequest.Builder(MainApplication.getInstance()).data(bean.imgUrl).build())
        // When the result has no drawable, nothing further happens.
        result.drawable?.let {
            fragment.lifecycleScope.launchWhenCreated {
                AppViewModel.sharedInstance.dialogState = 2
                // show_type is checked again after the fetch, and dialogState is set even when the
                // dialog is skipped.
                val showType = AppViewModel.sharedInstance.paramsLiveData.value?.get("show_type")
                if (showType != "2" && showType != "3")
                    RecommendDialog(bean, it).show(fragment)
            }
        }

    }

}
