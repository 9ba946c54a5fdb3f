package app.common

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.ui.common.FragmentViewBindingProperty

/** The fragment-binding helper the Kotlin screens call as ViewBindings.viewBindingFragment(this, X::bind). */
object ViewBindings {
    fun <T : ViewBinding> viewBindingFragment(fragment: Fragment, viewBindingFactory: (View) -> T): FragmentViewBindingProperty<T> =
        FragmentViewBindingProperty(fragment, viewBindingFactory)
}
