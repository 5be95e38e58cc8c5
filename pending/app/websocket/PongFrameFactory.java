/*
 * Builds a final single frame with opcode 10 (pong) that carries the given bytes as its payload.
 */
package app.websocket;

import ads.AdUtil;

public final class PongFrameFactory extends FrameCodecBase {
    public PongFrameFactory(CodecConfig codecConfig, String str, AdUtil adUtil) {
        super(codecConfig, str, adUtil);
    }

    @Override
    public final Frame parseFrame(byte[] bArr) {
        Frame frame = new Frame();
        frame.fin = true;
        frame.opcode = 10;
        frame.setPayload(bArr);
        return frame;
    }
}
