/*
 * Each invoke wraps the file in a multipart part and uploads it through
 * Repository.api.uploadFileToS3.
 */
package app.repository

import com.norvonor.net.entity.ApiResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import to.load.tigtog.bean.StreamSource
import java.io.File

class UploadFileCoroutine(private val file: File, private val mediaType: String) : suspend () -> ApiResponse<StreamSource?> {
    override suspend fun invoke(): ApiResponse<StreamSource?> {
        val requestBody = file.asRequestBody(mediaType.toMediaType())
        // The form field is named file and the filename comes from the file, whose contents are
        // read only when the request body is written.
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return Repository.api.uploadFileToS3(part)
    }
}
