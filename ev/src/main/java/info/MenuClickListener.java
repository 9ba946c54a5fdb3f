/*
 * Zero-argument callback for the station screen. invoke fires a click on binding.linearLayout, so
 * the click listener set on that view runs exactly as for a real tap on the reserve row.
 */
package info;

import app.binding.MainPagerBinding;

import com.dalsania.presenter.view.StationInfoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Arrow of the reserve row: does what a tap on the row does.
 */
public final class MenuClickListener extends Lambda implements Function0 {
    public final MainPagerBinding binding;
    public final StationInfoFragment fragment;

    public MenuClickListener(MainPagerBinding binding, StationInfoFragment fragment) {
        // Arity 0 matches Function0.
        super(0);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // performClick runs the row's own OnClickListener, if any, and returns whether one handled
        // it.
        binding.linearLayout.performClick();
        return Unit.INSTANCE;
    }
}
