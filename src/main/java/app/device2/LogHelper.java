/*
 * Writes a message to the Android error log under TAG, but only when logFile is set and exists;
 * otherwise it does nothing. Nothing is ever written to logFile itself, since it acts only as a
 * switch. Each log line is prefixed with the current thread's name.
 */
package app.device2;

import android.util.Log;

import java.io.File;
import java.io.StringReader;

import stringtable.StringTable;

final public class LogHelper {

    final public static String TAG = StringTable.getString(104);
    public static File logFile = null;
    public static final int MAX_CHUNK;

    static {
        MAX_CHUNK = 1024;
    }

    public static void logLong(String file, Exception e) {
        File target = logFile;
        if (target == null || !target.exists()) {
            return;
        }
        StringReader sr = new StringReader(file);
        // A message of exactly 1024 characters takes the single-line branch.
        if (file.length() > 1024) {
            // long messages are logged in chunks
            while (true) {
                char[] buffer = new char[MAX_CHUNK];
                try {
                    int read = sr.read(buffer, 0, MAX_CHUNK);
                    if (read > 0) {
                        if (e != null) {
                            // The given stack trace is printed again for every chunk.
                            e.printStackTrace();
                        }
                        String n = Thread.currentThread().getName();
                        Log.e(TAG, StringTable.getString(106) + n + StringTable.getString(107) + new String(buffer, 0, read));
                    }
                    if (read < MAX_CHUNK) {
                        return;
                    }
                } catch (Exception e2) {
                    // A read failure prints its own trace and ends logging, leaving the rest of
                    // the message unlogged.
                    e2.printStackTrace();
                    return;
                }
            }
        } else {
            if (e != null) {
                e.printStackTrace();
            }
            String n = Thread.currentThread().getName();
            Log.e(TAG, StringTable.getString(106) + n + StringTable.getString(107) + file);
        }
    }
}
