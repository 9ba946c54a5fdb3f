/*
 * A zero-argument Kotlin function that dismisses the station list screen, using the view binding
 * and fragment given at construction.
 */
package app.feedback;

import app.common.ImageLoaderHelper;
import app.common.ViewUtils;

import com.cytalor.databinding.FragmentStationListBinding;

import kotlin.Unit;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytalor.presenter.feedback.selector.station.StationListFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DismissAction extends Lambda implements Function0 {
    public final FragmentStationListBinding binding;
    public final StationListFragment fragment;

    public DismissAction(FragmentStationListBinding binding, StationListFragment fragment) {
        // Arity 0 matches Function0, so Kotlin callers can invoke it with no arguments.
        super(0);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The keyboard is hidden first, while this screen's views are still showing, and then
        // navigation goes up one step from the fragment.
        ConstraintLayout root = this.binding.root;
        // A null root throws here, before the keyboard or navigation is touched.
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewUtils.hideKeyboard(root);
        ImageLoaderHelper.findNavController(this.fragment).navigateUp();
        // Returns Unit because the Kotlin callback expects no result.
        return Unit.INSTANCE;
    }
}
