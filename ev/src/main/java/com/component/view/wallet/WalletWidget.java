/*
 * Frame layout that shows a wallet balance view and loads the balance through a view model
 * obtained from Koin. The constructor requires its Context to be a LifecycleOwner and adds the
 * lazily inflated binding root as its only child. It observes the view model's balance with a
 * ChangedListener that wraps a WalletUpdater, which gets the binding and this widget. loadWallet
 * asks the view model to run the wallet-loading coroutine. A settable callback that takes a Double
 * is also exposed.
 */
package com.component.view.wallet;

import kotlin.Lazy;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.LoadingBinding;

import app.dispatch.MultiActionLambda;
import app.dispatch.MultiTaskLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import app.koin.KoinComponent;

import kotlin.LazyKt;

import app.wallet.viewmodel.KoinDependency;
import app.wallet.viewmodel.LoadMyWalletCoroutine;
import app.ui.common.DataLoadContinuation;

public final class WalletWidget extends FrameLayout implements KoinComponent {
    public final Lazy binding;
    public final LifecycleOwner lifecycleOwner;
    public Function1<? super Double, Unit> onLoadWalletSuccess;
    public final Object viewModel;
    private final ChangedListener balanceObserver;

    public WalletWidget(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Lazy, but getBinding is called at addView in the constructor, so inflation happens
        // during construction.
        this.binding = LazyKt.lazy(new MultiActionLambda(2, context));
        // A context that is not itself a LifecycleOwner makes construction fail with
        // IllegalStateException before any view is added.
        LifecycleOwner owner = context instanceof LifecycleOwner ? (LifecycleOwner) context : null;
        if (owner == null) {
            throw new IllegalStateException("LifecycleOwnerNotFound");
        }
        this.lifecycleOwner = owner;
        // The SYNCHRONIZED lazy makes the first getViewModel call create the view model exactly
        // once, even if several threads ask at the same time.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new MultiTaskLambda(4, this));
        addView(getBinding().root);
        // Registered in the constructor and while attached to a window; removed when detached.
        this.balanceObserver = new ChangedListener(new WalletUpdater(getBinding(), this));
        // LiveData.observe ties delivery to lifecycleOwner, so balance updates arrive only while
        // that owner is at least started and stop when it is destroyed.
        getViewModel().balance.observe(this.lifecycleOwner, this.balanceObserver);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewModel().balance.observe(this.lifecycleOwner, this.balanceObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering here means a detached widget gets no balance updates until
        // onAttachedToWindow registers the same listener again.
        getViewModel().balance.removeObserver(this.balanceObserver);
        super.onDetachedFromWindow();
    }

    private final LoadingBinding getBinding() {
        return (LoadingBinding) this.binding.getValue();
    }

    private final KoinDependency getViewModel() {
        return (KoinDependency) ((Lazy) this.viewModel).getValue();
    }

    public final Function1<Double, Unit> getOnLoadWalletSuccess() {
        return (Function1<Double, Unit>) this.onLoadWalletSuccess;
    }

    public final void loadWallet() {
        KoinDependency viewModel = getViewModel();
        // Each call hands the view model a new LoadMyWalletCoroutine for it to execute.
        viewModel.execute(new LoadMyWalletCoroutine(viewModel, null), new DataLoadContinuation(2, null));
    }

    public final void setOnLoadWalletSuccess(Function1<? super Double, Unit> function1) {
        this.onLoadWalletSuccess = function1;
    }

    @Override
    public Koin getKoin() {
        // KoinComponent's default implementation supplies the Koin container that the view model
        // lookup uses.
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
