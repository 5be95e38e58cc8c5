/*
 * Holds the two given array references as they are, with no copy or check.
 */
package app.bytes;

final public class BytePair {
    final public byte[] first;
    final public byte[] second;

    public BytePair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
