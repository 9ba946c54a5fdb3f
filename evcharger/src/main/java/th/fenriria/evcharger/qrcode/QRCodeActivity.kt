package th.fenriria.evcharger.qrcode

/**
 * Distinct values so permission results can be told apart.
 */
const val REQUEST_CODE_PERMISSION_CAMERA = 3
const val REQUEST_CODE_PERMISSION_STORAGE = 4
const val REQUEST_CODE_PERMISSION_UUID = 5
