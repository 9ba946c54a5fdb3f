package app.photo.upload

import android.net.Uri
import java.io.File

/**
 * A photo picked for a review or a feedback: taken with the camera (file, fromFile true), chosen
 * from the gallery (uri) or already uploaded (url).
 */
data class PhotoItem(
    @JvmField val file: File?,
    val imageUrl: Uri?,
    val hasBtnRemove: Boolean,
    @JvmField val url: String?,
) {
    @JvmField val uri: Uri? = imageUrl
    @JvmField val fromFile: Boolean = hasBtnRemove
    @JvmField val isFile: Boolean = hasBtnRemove
}
