/*
 * A response callback in which kind decides the handling. Kind 0 treats target as a list of
 * ReportEntry and deletes every entry by name through ReportUploader, but only for an error-free
 * response whose JSON has success set to true. Any other kind passes the dialog and the response
 * to DeviceAuthDialog.q.
 */
package app.report

import app.graph.ApiResponse
import app.upload.ReportUploader
import com.facebook.GraphRequest
import com.facebook.login.DeviceAuthDialog
import org.json.JSONException

internal class ReportCallback(private val target: Any, val kind: Int) : GraphRequest.b_2 {

    override fun a(response: ApiResponse) {
        when (kind) {
            0 -> run {
                val reportEntries = target as ArrayList<ReportEntry>
                // If the success key is missing or not a boolean, JSONException is caught and
                // nothing is deleted.
                try {
                    if (response.error == null) {
                        val jsonObject = response.jsonObject
                        if (jsonObject?.getBoolean("success") == true) {
                            for (report in reportEntries) {
                                ReportUploader.delete(report.name)
                            }
                        }
                    }
                } catch (e: JSONException) {

                }
            }
            else -> run {
                DeviceAuthDialog.q(target as DeviceAuthDialog, response)
            }
        }
    }
}
