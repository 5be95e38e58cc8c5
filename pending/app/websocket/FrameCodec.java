/*
 * Base for named codecs that turn frame bytes both ways; decoding may throw CodecException.
 */
package app.websocket;

import codec.CodecException;

public abstract class FrameCodec extends NamedComponent {
    public abstract byte[] decode(byte[] bArr) throws CodecException;

    public abstract byte[] encode(byte[] bArr);

    public FrameCodec(String str) {
        super(str);
    }
}
