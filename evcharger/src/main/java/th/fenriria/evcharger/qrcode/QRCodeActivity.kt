package th.fenriria.evcharger.qrcode

import android.os.Bundle

import th.fenriria.evcharger.base.BaseActivity

/**
 * Distinct values so permission results can be told apart.
 */
const val REQUEST_CODE_PERMISSION_CAMERA = 3
const val REQUEST_CODE_PERMISSION_STORAGE = 4
const val REQUEST_CODE_PERMISSION_UUID = 5

/**
 * Hosts the QR scanner fragment, which builds its own QRCodePresenter and sets the result
 * ("reserveinfo") itself.
 */
class QRCodeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the manager restores the fragment under tag "QRCODE".
        if (supportFragmentManager.findFragmentByTag("QRCODE") == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, QRCodeFragment(), "QRCODE").commit()
        }
    }
}
