/*
 * Fixed-size grid of bytes stored by row. Every accessor takes x as the column and y as the row,
 * so it indexes matrixBytes[y][x]. setFlag writes 0 or 1, and toString draws those two values
 * while showing any other value as blank.
 */
package app.bytes;

final public class ByteMatrix {

    final public byte[][] matrixBytes;
    final public int width;
    final public int height;

    /**
     * Neither size is checked, so a later x at or past width, or a y at or past height, throws
     * ArrayIndexOutOfBoundsException.
     */
    public ByteMatrix(int width, int height) {
        this.matrixBytes = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public final byte get(int x, int y) {
        return this.matrixBytes[y][x];
    }

    public final void set(int x, int y, int value) {
        // The int is narrowed to its low byte, so 257 is stored as 1.
        this.matrixBytes[y][x] = (byte) value;
    }

    public final void setFlag(int x, int y, boolean flag) {
        this.matrixBytes[y][x] = (byte) (flag ? 1 : 0);
    }

    @Override
    public final String toString() {
        int width = this.width;
        int height = this.height;
        byte[][] matrix = this.matrixBytes;
        // Each cell takes two characters and each row one newline. A 3-wide, 2-high matrix
        // therefore needs exactly 14: 12 for cells and 2 newlines.
        StringBuilder builder = new StringBuilder(height * width * 2 + 2);
        for (int y = 0; y < height; ++y) {
            byte[] matrixY = matrix[y];
            for (int x = 0; x < width; ++x) {
                switch (matrixY[x]) {
                    case 0:
                        builder.append(" 0");
                        break;
                    case 1:
                        builder.append(" 1");
                        break;
                    default:
                        // Any value other than 0 or 1, such as -1, prints as two spaces so the
                        // columns stay aligned.
                        builder.append("  ");
                        break;
                }
            }
            builder.append('\n');
        }
        return builder.toString();
    }
}
