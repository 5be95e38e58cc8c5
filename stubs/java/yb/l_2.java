/*
 * Stand-in for the toast library's showing strategy, under the obfuscated name App.kt uses
 * (see yb.m_2). App.kt creates it and sets a = the Application. show() puts the text up with
 * android.widget.Toast on the main thread, cancelling the toast still up from the last call, and
 * places it as the style says.
 */
package yb;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class l_2 {

    public Application a;

    private final Handler main = new Handler(Looper.getMainLooper());
    private Toast current;

    public void show(final CharSequence text, final ac.c_2 style) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main.post(() -> show(text, style));
            return;
        }
        Activity front = a_2.a().front();
        Context context = front != null ? front : a;
        if (context == null) {
            return;
        }
        if (current != null) {
            current.cancel();
        }
        int duration = text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Toast toast = Toast.makeText(context, text, duration);
        if (style != null) {
            toast.setGravity(style.gravity(), style.xOffset(), style.yOffset());
        }
        current = toast;
        toast.show();
    }
}
