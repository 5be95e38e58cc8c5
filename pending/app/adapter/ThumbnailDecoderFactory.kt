package app.adapter

import app.params.Decoder
import app.params.StreamDecoder
import fetch.SourceResult
import imageloader.ImageLoader
import request.RequestOptions

class ThumbnailDecoderFactory() : Decoder.Factory {

    override fun create(
        result: SourceResult,
        options: RequestOptions,
        imageLoader: ImageLoader
    ): Decoder {
        // Always builds a StreamDecoder from the result's source and options. The image loader
        // argument is ignored.
        return StreamDecoder(result.source, options)
    }
}
