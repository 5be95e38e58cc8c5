/*
 * Gives Coil a decoder factory that decodes every source with BitmapFactoryDecoder, whatever the
 * source's format.
 */
package app.adapter

import coil.ImageLoader
import coil.decode.BitmapFactoryDecoder
import coil.decode.Decoder
import coil.fetch.SourceResult
import coil.request.Options

class DecoderFactory : Decoder.Factory {
    override fun create(result: SourceResult, options: Options, imageLoader: ImageLoader): Decoder {
        return BitmapFactoryDecoder(result.source, options)
    }
}
