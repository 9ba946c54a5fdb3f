/*
 * Static forwarder that lets screens in this package create a fragment binding delegate.
 */
package app.ui.common;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import app.common.MiscHelper;
import kotlin.jvm.functions.Function1;

/** The screens' name for {@link MiscHelper#viewBindingFragment} in this package. */
public final class FragmentBindingDelegates {
    /**
     * The private constructor keeps this holder of static methods from being instantiated.
     */
    private FragmentBindingDelegates() {
    }

    /**
     * Returns the delegate that MiscHelper builds for fragment and factory, unchanged.
     */
    public static <T extends ViewBinding> FragmentViewBindingProperty<T> viewBindingFragment(Fragment fragment, Function1<View, T> viewBindingFactory) {
        return MiscHelper.viewBindingFragment(fragment, viewBindingFactory);
    }
}
