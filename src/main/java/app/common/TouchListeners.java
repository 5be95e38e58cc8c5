package app.common;

import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The touch listener the bindings put on the roots and lists of screens with text fields: a touch
 * that reaches it hides the soft keyboard. It never consumes the touch, so lists still scroll and
 * views still get their clicks. The bindings name the same listener by several field names.
 */
public final class TouchListeners {

    /** The application context, kept from the first touch so hideKeyboard works without a view. */
    private static Context appContext;

    public static final View.OnTouchListener rootTouchListener = (view, event) -> {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (appContext == null) {
                appContext = view.getContext().getApplicationContext();
            }
            hideKeyboard(view.getContext(), view.getWindowToken());
        }
        return false;
    };

    public static final View.OnTouchListener containerTouchListener = rootTouchListener;
    public static final View.OnTouchListener DEFAULT = rootTouchListener;
    public static final View.OnTouchListener INSTANCE = rootTouchListener;
    public static final View.OnTouchListener instance = rootTouchListener;
    public static final View.OnTouchListener ON_TOUCH = rootTouchListener;
    public static final View.OnTouchListener listener = rootTouchListener;
    public static final View.OnTouchListener noOp = rootTouchListener;
    public static final View.OnTouchListener blockTouch = rootTouchListener;
    public static final View.OnTouchListener blockingListener = rootTouchListener;
    public static final View.OnTouchListener BlockingListener = rootTouchListener;

    private TouchListeners() {
    }

    /** Hides the soft keyboard shown for the window that the token belongs to. */
    public static void hideKeyboard(IBinder windowToken) {
        Context context = appContext != null ? appContext : currentApplication();
        if (context != null) {
            hideKeyboard(context, windowToken);
        }
    }

    private static void hideKeyboard(Context context, IBinder windowToken) {
        if (windowToken == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(windowToken, 0);
        }
    }

    /** The running Application, asked from the framework when no touch has been seen yet. */
    private static Context currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication")
                    .invoke(null);
            return app instanceof Context ? (Context) app : null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
