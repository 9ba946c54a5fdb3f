/*
 * Shows a payment summary screen: a RecyclerView fed by a ConcatAdapter of a header adapter and a
 * detail adapter, plus three click targets. onViewCreated wires the list and the clicks, then asks
 * the view model to launch FetchPaymentInvoice together with LoadPaymentInvoice. The view model's
 * events come back through render. render refreshes the root, shows or hides progress, clears the
 * header and text, or gives a PaymentTransactionModel to the detail adapter. The binding,
 * adapters, Koin scope and view model are all lazy and belong to this fragment instance.
 */
package com.payment.presenter.detail;

import app.common.MiscHelper;
import app.common.ViewUtils;
import app.ui.common.BaseViewModel;
import app.ui.common.FragmentViewBindingProperty;
import app.ui.common.UnitEvent;
import app.ui.common.ViewEvent;

import base.BaseFragment;

import adapter.DetailAdapter;
import adapter.HeaderAdapter;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import databinding.FragmentPaymentSummaryBinding;

import payment.summary.PaymentBackPressAction;
import payment.summary.PaymentDependencies;
import payment.summary.SummaryBackPressAction;
import payment.summary.SwitchAction;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.scope.FragmentExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ConcatAdapter;

import share.data.domain.payment.model.PaymentTransactionModel;

public final class PaymentSummaryFragment extends BaseFragment implements AndroidScopeComponent {
    /**
     * Property reference passed as the KProperty argument to the binding delegate's getValue;
     * index 0 is the binding property.
     */
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{new PropertyReference1Impl(PaymentSummaryFragment.class, "binding", "getBinding()Lcom/payment/databinding/FragmentPaymentSummaryBinding;", 0)};
    /**
     * Koin scope for this fragment, created on the first read through getScope.
     */
    public final Lazy bindingLifecycle = FragmentExtKt.fragmentScope(this, true);
    /**
     * Each bind goes through BindingInflater, which throws if the view lacks any required child.
     */
    public final FragmentViewBindingProperty binding = MiscHelper.viewBindingFragment(this, BindingInflater.INSTANCE);
    /**
     * Uses the default thread-safe lazy, so render reuses the same adapter instances that were put
     * into the ConcatAdapter.
     */
    public final Lazy detailAdapter = LazyKt.lazy(DetailAdapterFactory.INSTANCE);
    public final Lazy headerAdapter = LazyKt.lazy(HeaderAdapterFactory.INSTANCE);
    /**
     * NONE does no locking and assumes a single thread reads the value first. Resolving against
     * the fragment's ViewModelStore returns the same view model for as long as that store lives.
     * Koin resolves it through this fragment's scope.
     */
    public final Object viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
        @Override
        public final Object invoke() {
            ViewModelStore viewModelStore = PaymentSummaryFragment.this.getViewModelStore();
            Fragment fragment = PaymentSummaryFragment.this;
            CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
            Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
            return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PaymentDependencies.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
        }
    });

    public PaymentSummaryFragment() {
        // The layout must contain every child that BindingInflater checks, or the first binding
        // access throws.
        super(2131492977);
    }

    public final FragmentPaymentSummaryBinding getBinding() {
        KProperty<Object> kProperty = bindingProperties[0];
        return (FragmentPaymentSummaryBinding) binding.getValue(this, kProperty);
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Gives BaseFragment the same lazily resolved view model, typed as BaseViewModel.
        return (PaymentDependencies) ((Lazy) viewModel).getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // ConcatAdapter lists all header items first and then all detail items, so overall
        // position 0 is the header's first row.
        getBinding().recyclerView.setAdapter(new ConcatAdapter((HeaderAdapter) headerAdapter.getValue(), (DetailAdapter) detailAdapter.getValue()));
        FragmentPaymentSummaryBinding summaryBinding = getBinding();
        // Each click target gets its own action object built with this fragment: two different
        // back actions, and a SwitchAction made with 0 for the layout.
        ViewUtils.setOnClick(summaryBinding.imageView, new PaymentBackPressAction(this));
        ViewUtils.setOnClick(summaryBinding.button, new SummaryBackPressAction(this));
        ViewUtils.setOnClick(summaryBinding.layout, new SwitchAction(0, this));
        PaymentDependencies summaryViewModel = (PaymentDependencies) ((Lazy) viewModel).getValue();
        // Both lambdas get the same view model and a null continuation. When LoadPaymentInvoice
        // runs, it ignores its Throwable and sends ShowLoading, which render turns into
        // hideLoading.
        summaryViewModel.launch(new FetchPaymentInvoice(summaryViewModel, null), new LoadPaymentInvoice(summaryViewModel, null));
    }

    @Override
    public final Scope getScope() {
        // The first call creates the fragment scope held by bindingLifecycle; later calls return
        // that same scope.
        return (Scope) bindingLifecycle.getValue();
    }

    @Override
    public final void render(ViewEvent viewEvent) {
        // Every event, UnitEvent included, goes through getBinding before it is dispatched.
        FragmentPaymentSummaryBinding summaryBinding = getBinding();
        if (viewEvent instanceof UnitEvent) {
            ConstraintLayout root = getBinding().root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // UnitEvent carries no data, so only the whole root view is refreshed.
            ViewUtils.refresh(root);
            return;
        }
        // The view model sends ShowError when the invoice load starts and ShowLoading when it
        // ends or fails (loadPaymentInvoice, LoadPaymentInvoice), so they show and hide the progress.
        if (viewEvent instanceof PaymentSummaryEvent.ShowError) {
            showLoading();
            return;
        }
        if (viewEvent instanceof PaymentSummaryEvent.ShowLoading) {
            hideLoading();
            return;
        }
        if (viewEvent instanceof PaymentSummaryEvent.ClearSummary) {
            ((HeaderAdapter) headerAdapter.getValue()).notifyItemChanged(0);
            TextView textView = summaryBinding.textView;
            // Fails with a NullPointerException while the fragment is not attached to a context
            if (getContext() == null) {
                throw null;
            }
            // A null text leaves the TextView empty.
            textView.setText(null);
        } else if (viewEvent instanceof PaymentSummaryEvent.ShowPaymentMethod) {
            DetailAdapter paymentAdapter = (DetailAdapter) detailAdapter.getValue();
            PaymentSummaryEvent.ShowPaymentMethod showPaymentMethod = (PaymentSummaryEvent.ShowPaymentMethod) viewEvent;
            paymentAdapter.getClass();
            PaymentTransactionModel paymentTransactionModel = showPaymentMethod.paymentTransactionModel;
            Intrinsics.checkNotNullParameter(paymentTransactionModel, "paymentTransactionModel");
            // The model is stored on the shared adapter, and then only position 0 of the detail
            // adapter is rebound; no other rows are notified.
            paymentAdapter.paymentTransactionModel = paymentTransactionModel;
            paymentAdapter.notifyItemChanged(0);
        }
    }

    @Override
    public void onCloseScope() {
        // Uses the interface's default close handling for the Koin scope.
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }
}
