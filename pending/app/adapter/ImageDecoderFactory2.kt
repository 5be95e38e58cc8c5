package app.adapter

import app.params.Decoder
import app.params.StreamDecoder
import fetch.SourceResult
import imageloader.ImageLoader
import request.RequestOptions

class ImageDecoderFactory2() : Decoder.Factory {

    override fun create(
        result: SourceResult,
        options: RequestOptions,
        imageLoader: ImageLoader
    ): Decoder {
        // Whatever the result holds, its source and the options go straight to StreamDecoder. The
        // image loader is not used.
        val source = result.source
        return StreamDecoder(source, options)
    }
}
