package app.loader

import android.net.Uri
import coil.request.Options

/**
 * Parse a [String] into an [Uri]
 */
class StringUriLoader : ModelLoader<String, Uri> {
    override fun load(model: String, options: Options): Uri {
        // Uri.parse does not check the string, so malformed input still gives a Uri.
        return Uri.parse(model)
    }
}
