package app.address

/** The path of the uploaded (server-resized) image, as the review screen logs it: the response's filePath. */
val UploadMediaResponse.resizeImage: String? get() = filePath
