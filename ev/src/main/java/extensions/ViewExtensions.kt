package extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.common.FragmentViewBindingProperty

/** Hides the soft keyboard shown for this view's window (ViewExt.hideKeyboard). */
fun View.hideKeyboard() = ViewExt.hideKeyboard(this)

/** Binding of this fragment's view, bound on first read and dropped when the view is destroyed. */
fun <T : ViewBinding> Fragment.viewBindingFragment(viewBindingFactory: (View) -> T): FragmentViewBindingProperty<T> =
    FragmentViewBindingProperty(this, viewBindingFactory)
