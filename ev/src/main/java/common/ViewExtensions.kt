package common

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.common.ViewUtils
import app.ui.common.FragmentViewBindingProperty

// The view helpers the station screens import from this package; each hands on to the one written
// elsewhere.

/** Runs the action on a click, then blocks the view's clicks for 1.5 seconds. */
fun View.debouncedClick(action: () -> Any?) = ViewUtils.setOnClick(this, action)

/** Hides the soft keyboard shown for this view's window. */
fun View.hideKeyboard() = ViewUtils.hideKeyboard(this)

/** Binding of this fragment's view, bound on first read and dropped when the view is destroyed. */
fun <T : ViewBinding> Fragment.viewBindingFragment(viewBindingFactory: (View) -> T): FragmentViewBindingProperty<T> =
    FragmentViewBindingProperty(this, viewBindingFactory)
