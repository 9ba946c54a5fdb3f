package maintenance

import android.content.Intent
import java.io.File

/** Reads the photo the camera screen returns ("take_photo_result") with the typed extra of API 33 and later. */
object PhotoResultExtras {
    @JvmStatic
    fun getPhotoFile(intent: Intent): File? = intent.getSerializableExtra("take_photo_result", File::class.java)
}
