package app.photo.upload.named

/** A photo already uploaded, known by its path on the server (no file, no uri, no remove control). */
fun PhotoItem(photoPath: String?) = app.photo.upload.PhotoItem(null, null, false, photoPath)
