package data.feedback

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
}
