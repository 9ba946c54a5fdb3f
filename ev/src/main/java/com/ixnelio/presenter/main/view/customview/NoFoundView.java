package com.ixnelio.presenter.main.view.customview;

import ab.SynchronizedLazyImpl;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import station.connector.ui.DeferredFragmentAction;
import view.binding.EmptyRootBinding;
import helpers.CommonUtils;
import ob.Intrinsics;
import qc.Koin;
import app.koin.KoinComponent;

/**
 * Fixed empty-state view with no listeners or state. It only inflates its layout.
 */
public final class NoFoundView extends FrameLayout implements KoinComponent {
    public final SynchronizedLazyImpl bindingDelegate;

    public NoFoundView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Lazy in form only: addView on the next line forces inflation in the constructor.
        this.bindingDelegate = CommonUtils.lazy(new DeferredFragmentAction(4, context));
        addView(getBinding().rootView);
    }

    private final EmptyRootBinding getBinding() {
        return (EmptyRootBinding) this.bindingDelegate.getValue();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.a_3.a();
    }
}
