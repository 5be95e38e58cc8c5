package app.adapter

import coil.ImageLoader
import coil.decode.BitmapFactoryDecoder
import coil.decode.Decoder
import coil.fetch.SourceResult
import coil.request.Options

class ImageDecoderFactory : Decoder.Factory {

    override fun create(result: SourceResult, options: Options, imageLoader: ImageLoader): Decoder? {
        // BitmapFactoryDecoder decides alone; a null return lets the next registered decoder factory handle the
        // source.
        return BitmapFactoryDecoder(result.source, options)
    }

}
