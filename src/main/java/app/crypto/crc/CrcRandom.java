/*
 * Byte generator driven by a running CRC-32 and a multiplicative mix of the bytes fed to update.
 * nextByte only reads state, so output changes only after update is called.
 */
package app.crypto.crc;

final public class CrcRandom {

    final public static int[] CRC_TABLE = new int[256];

    static {
        for (int n = 0; n < CRC_TABLE.length; n++) {
            int c = n;
            for (int k = 0; k < 8; k++) {
                if ((c & 1) == 1) {
                    c = 0xedb88320 ^ (c >>> 1);
                } else {
                    c = c >>> 1;
                }
            }
            CRC_TABLE[n] = c;
        }
    }

    public final int[] state = new int[3];

    final public byte nextByte() {
        // Setting bit 1 keeps x nonzero before the product, and bits 8 to 15 of that product form
        // the returned byte.
        int x = state[2] | 2;
        return (byte) ((x * (x ^ 1)) >>> 8);
    }

    final public void update(byte e) {
        state[0] = CRC_TABLE[(e ^ state[0]) & 0xff] ^ (state[0] >>> 8);
        state[1] += state[0] & 255;
        // The long product is truncated back to 32 bits before the +1.
        state[1] = ((int) (state[1] * 134775813L)) + 1;
        state[2] = CRC_TABLE[(((byte) (state[1] >> 24)) ^ state[2]) & 0xff] ^ (state[2] >>> 8);
    }
}
