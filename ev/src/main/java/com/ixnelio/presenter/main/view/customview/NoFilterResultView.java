/*
 * A self-inflating panel with one button. The constructor builds the binding through
 * FragmentActionLambda with the given context, attaches its root, and hands button clicks to a
 * RouteActionLambda built on this view. Callers store a callback with
 * setClickClearFilterButtonListener and reveal the panel with show or showView.
 */
package com.ixnelio.presenter.main.view.customview;

import kotlin.Lazy;
import kotlin.Unit;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import app.common.ViewUtils;
import view.binding.ButtonItemBinding;
import app.favorite.RouteActionLambda;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.Koin;
import app.koin.KoinComponent;
import viewbinding.FragmentActionLambda;
import kotlin.LazyKt;

public final class NoFilterResultView extends FrameLayout implements KoinComponent {
    public final Lazy bindingDelegate;
    public Function0<Unit> clickClearFilterButtonListener;

    public NoFilterResultView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Lazy in form, but getBinding on the next line builds it at once, so inflation happens
        // during construction.
        this.bindingDelegate = LazyKt.lazy(new FragmentActionLambda(3, context));
        addView(getBinding().rootView);
        ViewUtils.onClick(getBinding().button, new RouteActionLambda(5, this));
    }

    private final ButtonItemBinding getBinding() {
        return (ButtonItemBinding) this.bindingDelegate.getValue();
    }

    public final void showView() {
        // 0 is View.VISIBLE, and nothing in this class hides the root again.
        getBinding().rootView.setVisibility(0);
    }

    public final Function0<Unit> getClickClearFilterButtonListener() {
        return this.clickClearFilterButtonListener;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final void setClickClearFilterButtonListener(Function0<Unit> function0) {
        this.clickClearFilterButtonListener = function0;
    }

    public final void show() {
        showView();
    }
}
