/*
 * Fills the argument Bundle, writing the keywords and hintSearch keys only when their values are
 * non-null and not blank.
 */
package to.load.tigtog.ui

import android.os.Bundle

class SearchArgsBuilder(
    val keywords: String?,
    val hintSearch: String?,
) : (Bundle) -> Unit {
    override fun invoke(args: Bundle) {
        if (keywords != null && !keywords.isBlank()) {
            args.putString("keywords", keywords)
        }

        if (hintSearch != null && !hintSearch.isBlank()) {
            args.putString("hintSearch", hintSearch)
        }
    }
}
