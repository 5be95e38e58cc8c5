/*
 * Writes the given url into a bundle under "url", replacing any earlier value.
 */
package to.load.tigtog.ui

import android.os.Bundle

class PutUrlAction(
    val url: String
) : Function1<Bundle, Unit> {
    override operator fun invoke(args: Bundle) {
        args.putString("url", url)
    }

}
