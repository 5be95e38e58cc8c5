/*
 * Handles the result of the install referrer connection. On OK it hands the referrer details to
 * ReferrerHandler. If that read throws, or the response code is anything else, it sets
 * AppConfig.installAwarded to 2, which ends the polling in ReferrerFetchCoroutine.
 */
package app.config

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.apkfuns.logutils.LogUtils

internal class InstallReferrerListener(private val client: InstallReferrerClient) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(code: Int) {
        if (code == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                ReferrerHandler.handleReferrerDetails(client.installReferrer)
            } catch (throwable: Exception) {
                LogUtils.w("MIU fail:%s", throwable.toString())
                AppConfig.installAwarded = 2
            } finally {
                // Closes the client after the read attempt, whether or not the read succeeded.
                client.endConnection()
            }
        } else {
            LogUtils.w("MIU code:%s", code)
            AppConfig.installAwarded = 2
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
        // No-op
    }
}
