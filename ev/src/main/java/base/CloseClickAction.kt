package base

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** The header's close button of a screen: case 2 is a fragment, which goes back one screen. */
class CloseClickAction(private val case: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        when (case) {
            2 -> (target as Fragment).findNavController().popBackStack()
        }
    }
}
