/*
 * Static helpers that describe the device as strings: its locale, its screen size in pixels, and a
 * system property read through reflection. It also offers a byte-wise XOR encoder that outputs
 * Base64. The separators and the class and method names all come from StringTable.
 */
package app.device2;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.lang.reflect.Method;
import java.util.Locale;

import android.util.Base64;

import stringtable.StringTable;

final public class DeviceInfo2 {

    public static String getLocaleName(Application app) {
        try {
            Locale locale = app.getResources().getConfiguration().getLocales().get(0);
            // Any exception here falls back to a system property lookup, and that lookup can
            // return null.
            return locale.getLanguage() + StringTable.getString(84) + locale.getCountry();
        } catch (Exception ignored) {}

        return getSystemProperty(StringTable.getString(83));
    }

    public static String xorEncode(String decoded) {
        // getBytes uses the platform default charset, so non-ASCII input may encode differently
        // across devices.
        byte[] bytes = decoded.getBytes();

        for (int i = 0; i < bytes.length; i++) {
            // The mask keeps only odd bit positions of the index. Index 0 and 1 are left
            // unchanged, while index 2 and 3 are both XORed with 2.
            bytes[i] ^= i & 0xaaaaaaaa;
        }
        // Flag 2 is Base64.NO_WRAP, so the result has no line breaks.
        return Base64.encodeToString(bytes, 2);
    }

    public static String getScreenSize(Application app) {
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);

        return displayMetrics.widthPixels + StringTable.getString(85) + displayMetrics.heightPixels;
    }

    public static String getSystemProperty(String propName) {
        String retVal = null;

        try {
            Class<?> clazz = Class.forName(StringTable.getString(86));
            Method gp = clazz.getMethod(StringTable.getString(87), String.class);

            // The class object is passed as the receiver, so a static method is expected. Any
            // failure leaves retVal null.
            retVal = (String) gp.invoke(clazz, propName);

        } catch (Exception ignored) {
        }

        return retVal;
    }
}
