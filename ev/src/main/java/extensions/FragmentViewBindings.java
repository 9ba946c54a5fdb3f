/*
 * The viewBinding method passes the fragment and the factory unchanged to MiscHelper and returns
 * the property it builds.
 */
package extensions;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.common.MiscHelper;
import app.ui.common.FragmentViewBindingProperty;

import kotlin.jvm.functions.Function1;

/** The fragment view-binding delegate (MiscHelper.viewBinding) under the name AcceptTermAndPolicyFragment imports. */
public final class FragmentViewBindings {
    /**
     * The private constructor stops instances; the class is reached only through its static
     * method.
     */
    private FragmentViewBindings() {
    }

    public static <T extends ViewBinding> FragmentViewBindingProperty<T> viewBinding(Fragment fragment, Function1<android.view.View, T> viewBindingFactory) {
        return MiscHelper.viewBinding(fragment, viewBindingFactory);
    }
}
