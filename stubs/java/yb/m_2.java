/*
 * Stand-in for the toast library that app/base/App.kt sets up under the obfuscated names yb.m_2,
 * yb.a_2, yb.l_2, ac.a_2 and ac.b_2 (census family (b): probably com.hjq.toast, unverified). No
 * served package has it (com.github.getActivity:Toaster, com.github.getActivity:ToastUtils and
 * com.hjq:toast are not on the registry), and the real class names are not known for sure, so it
 * keeps the names App.kt uses. yb.m_2 is the global toast state App.kt fills in: a = the
 * Application, b = the strategy that shows toasts (yb.l_2), c = the style (ac.*); show(text) shows a
 * toast through that strategy with android.widget.Toast.
 */
package yb;

import android.app.Application;

public final class m_2 {

    public static Application a;
    public static l_2 b;
    public static ac.c_2 c;

    private m_2() {
    }

    /** Shows text as a toast in the configured style; does nothing before App.onCreate set it up. */
    public static void show(CharSequence text) {
        if (b != null && text != null && text.length() > 0) {
            b.show(text, c);
        }
    }
}
