package util

import com.apkfuns.logutils.LogUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Listens for the Google sign-out the sign-in dialog starts when it opens; only logs how it ended. */
class StringJoiner : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        LogUtils.d("google sign out: ${task.isSuccessful}")
    }
}
