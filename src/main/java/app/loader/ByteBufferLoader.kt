/*
 * Wraps the byte array in a ByteBuffer that shares it, without copying.
 */
package app.loader

import java.nio.ByteBuffer
import coil.request.Options

class ByteBufferLoader : ModelLoader<ByteArray, ByteBuffer> {
    override fun load(model: ByteArray, options: Options): ByteBuffer {
        return ByteBuffer.wrap(model)
    }
}
