/*
 * Decoder factory that hands the fetched source and the request options straight to a
 * StreamDecoder; it does not use the image loader argument.
 */
package app.adapter

import app.params.Decoder
import app.params.StreamDecoder
import coil.fetch.SourceResult
import imageloader.ImageLoader
import coil.request.Options

class ImageDecoderFactory2() : Decoder.Factory {

    override fun create(
        result: SourceResult,
        options: Options,
        imageLoader: ImageLoader
    ): Decoder {
        val source = result.source
        return StreamDecoder(source, options)
    }
}
