package com.ixnelio.presenter.route.edit;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Written from its caller (RouteEditFragment): the header's close button leaves the screen without
 * storing the edits.
 */
public final class RouteEditCloseButtonListener extends Lambda<Unit> implements Function0<Unit> {
    public final RouteEditFragment fragment;
    public final int kind;

    public RouteEditCloseButtonListener(RouteEditFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        NavHostFragment.findNavController(fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
