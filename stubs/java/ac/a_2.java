/*
 * Stand-in for the toast library's default style, under the obfuscated name App.kt uses
 * (see yb.m_2): a toast centred at the bottom of the screen.
 */
package ac;

import android.view.Gravity;

public class a_2 implements c_2 {

    @Override
    public int gravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    public int xOffset() {
        return 0;
    }

    @Override
    public int yOffset() {
        return 0;
    }
}
