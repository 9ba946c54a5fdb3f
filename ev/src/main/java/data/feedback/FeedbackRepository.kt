package data.feedback

import app.address.UploadMediaResponse
import network.api.MediaApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/** Uploads a photo (MediaApi.uploadMedia) and answers the path the server stored it under. */
class FeedbackRepository(private val api: MediaApi) {
    suspend fun uploadImage(file: File, path: String): String? {
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
        return api.uploadMedia(part, path).filePath
    }

    /** The same upload answering the whole UploadMediaResponse (the review photos pass it on). */
    suspend fun upload(file: File, path: String?): UploadMediaResponse {
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
        return api.uploadMedia(part, path)
    }
}
