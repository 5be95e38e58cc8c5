package to.load.tigtog.ui

import android.util.Log

/**
 * The process-wide uncaught exception handler MainApplication.onCreate installs:
 * it saves the handler that was there before into [defaultHandler], then makes this object the
 * default. An uncaught exception is logged (with its thread and stack trace) through
 * android.util.Log, which stays on when LogUtils logging is switched off, and then handed on to
 * [defaultHandler] so the usual crash handling (the system's crash dialog and process end, or
 * Crashlytics) still runs.
 */
object CrashHandler : Thread.UncaughtExceptionHandler {

    private const val TAG = "CrashHandler"

    /**
     * The handler that was the default before this one. Setting this object itself is ignored, so
     * a second install (onCreate running again in the same process) keeps the first saved handler
     * instead of handing exceptions back to itself.
     */
    var defaultHandler: Thread.UncaughtExceptionHandler? = null
        set(value) {
            if (value !== this) field = value
        }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            Log.e(TAG, "Uncaught exception in thread \"${thread.name}\"", throwable)
        } catch (ignored: Throwable) {
        }
        val next = defaultHandler
        if (next != null) {
            next.uncaughtException(thread, throwable)
        } else {
            // No handler was saved: do what the runtime does without a default handler, print the
            // stack trace to standard error (the thread then ends).
            System.err.print("Exception in thread \"${thread.name}\" ")
            throwable.printStackTrace()
        }
    }
}
