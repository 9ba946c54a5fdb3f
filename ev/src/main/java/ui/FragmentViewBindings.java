/*
 * Static bridge that hands a fragment and a View-to-binding factory to
 * MiscHelper.viewBindingFragment and returns that property as is. The private constructor keeps
 * the class from being instantiated.
 */
package ui;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.common.MiscHelper;
import app.ui.common.FragmentViewBindingProperty;

import kotlin.jvm.functions.Function1;

/** The fragment view-binding delegate (MiscHelper.viewBindingFragment) under the name TransactionDetailFragment imports. */
public final class FragmentViewBindings {
    private FragmentViewBindings() {
    }

    public static <T extends ViewBinding> FragmentViewBindingProperty<T> viewBindingFragment(Fragment fragment, Function1<android.view.View, T> viewBindingFactory) {
        return MiscHelper.viewBindingFragment(fragment, viewBindingFactory);
    }
}
