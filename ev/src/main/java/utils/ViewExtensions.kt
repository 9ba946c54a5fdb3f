package utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

// Written from its caller, PinOnMapFragment.

/** Hides the view and gives up its layout space (View.GONE). */
fun View.hide() {
    visibility = View.GONE
}

/** The NavController of the navigation host this fragment is in. */
val Fragment.navController: NavController
    get() = NavHostFragment.findNavController(this)
