package app.common

import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Size

/**
 * Loads an image url into an ImageView with coil (as BindingAdapters.loadImage does).
 * placeholderRes (a drawable resource; null or 0 for none) shows while loading and when the load
 * fails or the url is null; config, when given, adds options to the request; decodeSquared true
 * decodes at the view's size, false keeps the image's original size.
 */
object ImageLoader {
    @JvmStatic
    fun load(
        imageView: ImageView,
        url: String?,
        config: ((ImageRequest.Builder) -> Unit)?,
        placeholderRes: Int?,
        decodeSquared: Boolean,
    ) {
        val request = ImageRequest.Builder(imageView.context)
            .data(url)
            .target(imageView)
        if (placeholderRes != null && placeholderRes != 0) {
            request.placeholder(placeholderRes).error(placeholderRes).fallback(placeholderRes)
        }
        if (!decodeSquared) request.size(Size.ORIGINAL)
        config?.invoke(request)
        imageView.context.imageLoader.enqueue(request.build())
    }
}

/** The name some callers give ImageLoader. */
typealias ImageLoaderUtil = ImageLoader
