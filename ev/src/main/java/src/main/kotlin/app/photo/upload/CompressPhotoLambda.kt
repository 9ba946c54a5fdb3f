package app.photo.upload

import android.graphics.Bitmap
import id.zelory.compressor.constraint.Compression as CompressConfig
import id.zelory.compressor.constraint.FormatConstraint as CompressFormatStep
import id.zelory.compressor.constraint.SizeConstraint as CompressSizeStep

/**
 * Mutates the given config in place; the trailing Unit discards apply's result.
 */
internal val compressPhotoLambda = { compressConfig: CompressConfig ->
    compressConfig.apply {
        constraint(CompressFormatStep(Bitmap.CompressFormat.JPEG))

        constraint(CompressSizeStep(10, 10))
    }
    Unit
}
