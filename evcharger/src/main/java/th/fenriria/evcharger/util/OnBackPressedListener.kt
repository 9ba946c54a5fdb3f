package th.fenriria.evcharger.util

/**
 * Lets a fragment handle the back press its activity receives.
 */
interface OnBackPressedListener {
    fun onBackPressed()
}
