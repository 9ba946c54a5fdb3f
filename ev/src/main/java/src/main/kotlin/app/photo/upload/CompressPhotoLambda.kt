package app.photo.upload

import android.graphics.Bitmap

/**
 * Mutates the given config in place; the trailing Unit discards apply's result.
 */
internal val compressPhotoLambda = { compressConfig: CompressConfig ->
    compressConfig.apply {
        steps.add(CompressFormatStep(Bitmap.CompressFormat.JPEG))

        steps.add(CompressSizeStep(10, 10))
    }
    Unit
}
