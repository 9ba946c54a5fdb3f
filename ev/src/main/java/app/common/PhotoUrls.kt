@file:JvmName("PhotoUrls")

package app.common

/** The media URL of a stored path, as [StringUtils.buildPhotoUrl] builds it ("" for null or empty). */
fun buildPhotoUrl(path: String?): String = StringUtils.buildPhotoUrl(path)

@JvmName("buildPhotoUrlOf")
fun String?.buildPhotoUrl(): String = StringUtils.buildPhotoUrl(this)
