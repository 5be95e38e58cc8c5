package app.common

import android.widget.ImageView
import app.image.ImageEngine
import coil.ImageLoader
import coil.request.ImageRequest

/** Image loading with the app's Coil image loader. */
object ImageLoaders {

    /** The app's Coil image loader. */
    val imageLoader: ImageLoader get() = ImageEngine.shared

    /**
     * Loads url into view, showing placeholder (a drawable resource, 0 for none) while loading
     * and errorRes (or the placeholder when null) if it fails; crossfade fades the image in.
     */
    fun display(view: ImageView, url: String?, errorRes: Int?, placeholder: Int, crossfade: Boolean) {
        val request = ImageRequest.Builder(view.context)
            .data(url)
            .target(view)
            .crossfade(crossfade)
        if (placeholder != 0) request.placeholder(placeholder)
        val error = errorRes ?: placeholder
        if (error != 0) request.error(error)
        imageLoader.enqueue(request.build())
    }
}
