/*
 * Writes a Frame as a masked WebSocket frame: the header byte, the mask bit with the length, an
 * extended length if needed, four random mask bytes, then the payload XORed with the mask. Bytes
 * stay in the buffer until the stream is flushed. Any exception, checked ones included, is
 * rethrown unchanged.
 */
package app.websocket;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

public final class MaskedFrameWriter extends BufferedOutputStream {

    public MaskedFrameWriter(OutputStream outputStream) {
        super(outputStream);
    }

    public final void writeFrame(Frame frame) {
        try {
            // First byte: FIN, RSV1-3 and opcode; second byte: mask bit and payload length.
            write((frame.fin ? 128 : 0) | (frame.rsv1 ? 64 : 0) | (frame.rsv2 ? 32 : 0)
                    | (frame.rsv3 ? 16 : 0) | (frame.opcode & 0xf));
            int length = frame.payload == null ? 0 : frame.payload.length;
            // A length up to 125 is sent directly with the 0x80 mask bit. Up to 65535 sends 254
            // and a 2-byte length; larger sends 255 and an 8-byte length. For example, 300 is
            // written as 254, 0x01, 0x2C.
            write(length > 125 ? length <= 65535 ? 254 : 255 : length | 0x80);
            int length2 = frame.payload == null ? 0 : frame.payload.length;
            byte[] bArr;
            int value;
            if (length2 > 125) {
                if (length2 <= 65535) {
                    bArr = new byte[2];
                    bArr[1] = (byte) (length2 & 255);
                    value = length2 >> 8;
                    bArr[0] = (byte) (value & 255);
                } else {
                    bArr = new byte[8];
                    value = length2;
                    // Filled big-endian from an int, so the top four bytes are always zero.
                    for (int i = 7; i >= 0; i--) {
                        bArr[i] = (byte) (value & 255);
                        value >>>= 8;
                    }
                }
                write(bArr);
            }
            byte[] bArr2 = new byte[4];
            RandomSource.random.nextBytes(bArr2);
            write(bArr2);
            if (frame.payload != null) {
                byte[] bArr3 = new byte[frame.payload.length];
                for (int i = 0; i < frame.payload.length; i++) {
                    // Payload byte i is XORed with mask byte i % 4.
                    bArr3[i] = (byte) ((frame.payload[i] ^ bArr2[i % 4]) & 255);
                }
                write(bArr3);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows the exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
