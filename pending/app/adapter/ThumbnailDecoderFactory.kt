/*
 * Decoder factory that builds a StreamDecoder over the fetched source with the request options.
 * Like ImageDecoderFactory2, it ignores the image loader argument.
 */
package app.adapter

import app.params.Decoder
import app.params.StreamDecoder
import coil.fetch.SourceResult
import imageloader.ImageLoader
import coil.request.Options

class ThumbnailDecoderFactory() : Decoder.Factory {

    override fun create(
        result: SourceResult,
        options: Options,
        imageLoader: ImageLoader
    ): Decoder {
        return StreamDecoder(result.source, options)
    }
}
