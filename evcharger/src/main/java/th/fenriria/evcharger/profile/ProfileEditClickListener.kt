package th.fenriria.evcharger.profile

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat

import th.fenriria.evcharger.R
import th.fenriria.evcharger.qrcode.REQUEST_CODE_PERMISSION_CAMERA
import th.fenriria.evcharger.qrcode.REQUEST_CODE_PERMISSION_STORAGE

/**
 * Lets the user take a new profile photo or pick one from the gallery. Without the permission it
 * is asked for first, and the fragment's onRequestPermissionsResult (3 camera, 4 gallery) opens
 * the picker; the picture comes back under 10023 (camera) or 10022 (gallery).
 */
class ProfileEditClickListener(private val fragment: UserProfileFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialog_AppCompat_TextAllCapFail)
            .setItems(arrayOf(fragment.getString(R.string.take_photo), fragment.getString(R.string.choose_photo))) { _, which ->
                if (which == 0) {
                    open(Manifest.permission.CAMERA, REQUEST_CODE_PERMISSION_CAMERA,
                        Intent(MediaStore.ACTION_IMAGE_CAPTURE), 10023)
                } else {
                    open(Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_CODE_PERMISSION_STORAGE,
                        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 10022)
                }
            }
            .create().show()
    }

    private fun open(permission: String, permissionCode: Int, intent: Intent, requestCode: Int) {
        if (ActivityCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            fragment.startActivityForResult(intent, requestCode)
        } else {
            fragment.requestPermissions(arrayOf(permission), permissionCode)
        }
    }
}
