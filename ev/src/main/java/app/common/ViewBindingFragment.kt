package app.common

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.common.FragmentViewBindingProperty

/** Binding of this fragment's view, bound on first read and dropped when the view is destroyed. */
fun <T : ViewBinding> Fragment.viewBindingFragment(viewBindingFactory: (View) -> T): FragmentViewBindingProperty<T> =
    FragmentViewBindingProperty(this, viewBindingFactory)
