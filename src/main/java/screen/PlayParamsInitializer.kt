package screen

import android.os.Bundle

/** Puts the id and type of a clicked home item into the extras of the screen it opens. */
class PlayParamsInitializer(private val id: Int, private val type: String?) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putInt("id", id)
        bundle.putString("type", type)
    }
}
