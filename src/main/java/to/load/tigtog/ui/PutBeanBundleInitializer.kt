/*
 * Puts the Movie into a Bundle as a Parcelable under the key "bean" for the opened activity.
 */
package to.load.tigtog.ui

import android.os.Bundle
import to.load.tigtog.bean.Movie

// openActivity 的参数：传入 bean
internal class PutBeanBundleInitializer(
    private val bean: Movie,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putParcelable("bean", this@PutBeanBundleInitializer.bean)
    }
}
