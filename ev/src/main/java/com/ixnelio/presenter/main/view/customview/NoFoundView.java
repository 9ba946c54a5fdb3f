/*
 * A placeholder view that builds its binding through DeferredFragmentAction with the given context
 * and adds the binding's root as a child at construction.
 */
package com.ixnelio.presenter.main.view.customview;

import kotlin.Lazy;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import station.connector.ui.DeferredFragmentAction;
import view.binding.EmptyRootBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.Koin;
import app.koin.KoinComponent;
import kotlin.LazyKt;

public final class NoFoundView extends FrameLayout implements KoinComponent {
    public final Lazy bindingDelegate;

    public NoFoundView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.bindingDelegate = LazyKt.lazy(new DeferredFragmentAction(4, context));
        // Calling getBinding here forces the lazy binding, so inflation happens during
        // construction rather than on first use.
        addView(getBinding().rootView);
    }

    private final EmptyRootBinding getBinding() {
        return (EmptyRootBinding) this.bindingDelegate.getValue();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
