/*
 * Stand-in for the toast library's location style, under the obfuscated name App.kt uses
 * (see yb.m_2): wraps another style and moves the toast yOffset pixels from the edge it sits on.
 * App.kt wraps the current style with one sixth of the screen height.
 */
package ac;

public class b_2 implements c_2 {

    private final c_2 style;
    private final int yOffset;

    public b_2(c_2 style, int yOffset) {
        this.style = style != null ? style : new a_2();
        this.yOffset = yOffset;
    }

    @Override
    public int gravity() {
        return style.gravity();
    }

    @Override
    public int xOffset() {
        return style.xOffset();
    }

    @Override
    public int yOffset() {
        return yOffset;
    }
}
