package to.load.tigtog.ui

import android.os.Bundle
import to.load.tigtog.bean.GenreBean

/**
 * Extras for FilterActivity, as FilterActivity.start puts them: the genre preset under "bean",
 * and no entry at all when there is none (FilterActivity then starts from a default GenreBean).
 */
class BeanBundleAction(private val bean: GenreBean?) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bean?.let {
            bundle.putParcelable("bean", it)
        }
    }
}
