/*
 * A compression patch that forces JPEG output and a 1048576-byte size constraint.
 */
package app.photo.upload

import android.graphics.Bitmap
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.FormatConstraint
import id.zelory.compressor.constraint.SizeConstraint

internal val compressPhotoLambda = { compressConfig: Compression ->
    compressConfig.apply {
        constraint(FormatConstraint(Bitmap.CompressFormat.JPEG))

        constraint(SizeConstraint(1048576, 10))
    }
    Unit
}
