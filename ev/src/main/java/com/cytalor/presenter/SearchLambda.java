package com.cytalor.presenter;

import android.content.Intent;
import com.zalvabex.presenter.MyCarActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Written from its callers (ProfileFragment's car row and info section, field6, kind 1; first
 * commit: app.search.presenter.SearchLambda): opens the my-car screens (MyCarActivity, not after
 * login). Inferred, not read from code.
 */
public final class SearchLambda extends Lambda implements Function0 {
    public final int kind;
    public final ProfileFragment fragment;

    public SearchLambda(int kind, ProfileFragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.startActivity(new Intent(this.fragment.requireContext(), MyCarActivity.class));
        return Unit.INSTANCE;
    }
}
