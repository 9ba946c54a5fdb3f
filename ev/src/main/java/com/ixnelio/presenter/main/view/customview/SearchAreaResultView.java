/*
 * A self-inflating label view. The constructor builds a FrameLabelBinding through PinSettingLambda
 * with the given context and adds its root. Callers then set the text with setLabel and reveal the
 * view with show or showView.
 */
package com.ixnelio.presenter.main.view.customview;

import kotlin.Lazy;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import view.binding.FrameLabelBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.Koin;
import app.koin.KoinComponent;
import viewbinding.PinSettingLambda;
import kotlin.LazyKt;

public final class SearchAreaResultView extends FrameLayout implements KoinComponent {
    public final Lazy bindingDelegate;

    public SearchAreaResultView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.bindingDelegate = LazyKt.lazy(new PinSettingLambda(2, context));
        // Calling getBinding here forces the lazy binding, so inflation happens during
        // construction.
        addView(getBinding().rootView);
    }

    private final FrameLabelBinding getBinding() {
        return (FrameLabelBinding) this.bindingDelegate.getValue();
    }

    public final void showView() {
        // Nothing in this class hides the root again, so once shown it stays visible.
        getBinding().rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final void setLabel(String str) {
        Intrinsics.checkNotNullParameter(str, "label");
        // The label must be non-null; the check throws before the text view is touched.
        getBinding().textView.setText(str);
    }

    public final void show() {
        showView();
    }
}
