/*
 * Suspend function object that records one event, sending the stored event code and name through
 * Repository.api.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse

class SaveEventCall(
    private val eventCode: String,
    private val eventName: String
) : suspend () -> ApiResponse<Any?> {
    override suspend fun invoke(): ApiResponse<Any?> = Repository.api.saveEvent( eventCode, eventName)
}
