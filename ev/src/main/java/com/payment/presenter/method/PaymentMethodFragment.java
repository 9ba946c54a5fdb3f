/*
 * Hosts the payment-method list screen. On view creation it attaches a lazily built
 * WalletMethodAdapter to a RecyclerView with a divider, wires the back button, the action view and
 * the adapter's select, add-card and enabled-changed callbacks, then has the view model launch
 * LoadPaymentMethodAction with LoadPaymentMethodErrorHandler. Events from the view model come back
 * through handleEvent, which updates the adapter's selection or items, navigates, or refreshes the
 * root view. The view model is resolved lazily through Koin against this fragment's
 * ViewModelStore.
 */
package com.payment.presenter.method;

import androidx.viewbinding.ViewBindings;

import base.BaseFragment;

import app.ui.common.FragmentViewBindingProperty;

import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;


import kotlin.LazyThreadSafetyMode;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import androidx.navigation.NavController;

import app.provider.ResponseProvider;

import app.common.ImageLoaderHelper;
import app.common.MiscHelper;
import app.common.ViewUtils;

import androidx.core.content.ContextCompat;

import org.koin.core.scope.Scope;

import app.database.CameraProfileProvider;

import app.payment.view.PaymentViewAction;

import app.ui.adapters.ViewSwitchAction;

import app.place.saved2.FragmentActionHandler;

import app.ui.common.UnitEvent;
import app.ui.common.ViewEvent;

import org.koin.androidx.scope.FragmentExtKt;

import org.koin.androidx.viewmodel.GetViewModelKt;

import biometric.BiometricSession;

import app.payment.PaymentMethodModel;

import payment.method.BackPressAction;
import payment.method.PaymentMethodViewModel;
import payment.method.PaymentStyleUpdater;
import payment.method.WalletMethodAdapter;

import databinding.FragmentPaymentMethodBinding;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.LazyKt;

/**
 * Screen for choosing a payment method. It also exposes its own fragment-scoped Scope
 * through provideResult.
 */
public final class PaymentMethodFragment extends BaseFragment<PaymentMethodViewModel, PaymentMethodEvent> implements ResponseProvider {
    /**
     * Reflection handle for the binding property, and getBinding passes entry 0 to the delegate's
     * getValue.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Lazy BiometricSession looked up in the fragment's Koin scope on first access, and
     * SYNCHRONIZED mode makes that lookup run only once even when the first reads happen
     * concurrently.
     */
    public final Object injectedService;
    /** The same lazy BiometricSession under the name the add-card action (ViewSwitchAction kind 1) reads. */
    public final Object sessionLazy;
    public final Lazy scope;
    /**
     * Typed as Object but holds a Lazy of PaymentMethodViewModel, and getViewModel casts it back.
     */
    public final Object viewModel;
    public final FragmentViewBindingProperty binding;
    /**
     * One adapter for the life of this fragment object, so it outlives any single view created by
     * onViewCreated.
     */
    public final Lazy adapter;

    @Override
    public final Scope provideResult() {
        return (Scope) this.scope.getValue();
    }

    static {
        // Names the property and its JVM getter signature so the view-binding delegate receives
        // the KProperty that Kotlin's delegate protocol passes to getValue.
        PropertyReference1Impl property = new PropertyReference1Impl(PaymentMethodFragment.class, "binding", "getBinding()Lcom/payment/databinding/FragmentPaymentMethodBinding;", 0);
        Reflection.property1(property);
        delegatedProperties = new KProperty[]{property};
    }

    public PaymentMethodFragment() {
        super(2131492975);
        final class ServiceLookup extends Lambda implements Function0 {
            public ServiceLookup() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Scope koinScope = CameraProfileProvider.getKoinScope(PaymentMethodFragment.this);
                return koinScope.get(Reflection.getOrCreateKotlinClass(BiometricSession.class), null, null);
            }
        }

        this.injectedService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLookup());
        this.sessionLazy = this.injectedService;
        this.scope = FragmentExtKt.fragmentScope(this, true);
        final class ViewModelOwner extends Lambda implements Function0 {
            public ViewModelOwner() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return PaymentMethodFragment.this;
            }
        }

        final ViewModelOwner owner = new ViewModelOwner();
        final class ViewModelFactory extends Lambda implements Function0 {
            public ViewModelFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Resolves against this fragment's own ViewModelStore, so repeated lookups on that
                // store return the same view model instance.
                ViewModelStore viewModelStore = PaymentMethodFragment.this.getViewModelStore();
                Fragment fragment = PaymentMethodFragment.this;
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(extras, "<get-defaultViewModelCreationExtras>(...)");
                Scope koinScope = CameraProfileProvider.getKoinScope(fragment);
                Object resolvedViewModel = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PaymentMethodViewModel.class), viewModelStore, null, extras, null, koinScope, null);
                return resolvedViewModel;
            }
        }

        // NONE mode takes no lock, so getViewModel must stay on a single thread, normally the main
        // thread.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory());
        this.binding = MiscHelper.viewBindingFragment(this, BindingFunction.INSTANCE);
        this.adapter = LazyKt.lazy(AdapterFactory.INSTANCE);
    }

    @Override
    public final void handleEvent(ViewEvent event) {
        getBinding();
        // UnitEvent only refreshes the root layout. Events that match no branch below, such as
        // ShowLoading or HideLoading, are ignored here.
        if (event instanceof UnitEvent) {
            ConstraintLayout root = this.getBinding().root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewUtils.updateRootView(root);
        } else {
            int position;
            if (event instanceof PaymentMethodEvent.UpdateSelector) {
                WalletMethodAdapter walletAdapter = this.getAdapter();
                position = ((PaymentMethodEvent.UpdateSelector) event).position;
                // Keeps the old index so both rows redraw. Moving from 0 to 3, for example, sets
                // selectedIndex to 3 and then notifies rows 3 and 0, and equal positions simply
                // notify the same row twice.
                int previousIndex = walletAdapter.selectedIndex;
                walletAdapter.selectedIndex = position;
                walletAdapter.notifyItemChanged(walletAdapter.selectedIndex);
                walletAdapter.notifyItemChanged(previousIndex);
            } else if (event instanceof PaymentMethodEvent.ShowPaymentList) {
                List<PaymentMethodModel> paymentMethodList = ((PaymentMethodEvent.ShowPaymentList) event).paymentMethods;
                WalletMethodAdapter walletAdapter = this.getAdapter();
                Intrinsics.checkNotNullParameter(paymentMethodList, "paymentMethodList");
                // The adapter keeps this very list reference, and notifyDataSetChanged rebinds
                // every row because no diff is computed.
                walletAdapter.items = paymentMethodList;
                walletAdapter.notifyDataSetChanged();
            } else if (event instanceof PaymentMethodEvent.NavigateToNext) {
                Bundle args = new Bundle();
                NavController navController = ImageLoaderHelper.findNavController(this);
                navController.navigate(2131296360, args);
            }
        }

    }

    public final FragmentPaymentMethodBinding getBinding() {
        // Entry 0 is the binding property recorded in the static initializer.
        KProperty<Object> property = delegatedProperties[0];
        return (FragmentPaymentMethodBinding) this.binding.getValue(this, property);
    }

    public final WalletMethodAdapter getAdapter() {
        return (WalletMethodAdapter) this.adapter.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        WalletMethodAdapter walletAdapter = this.getAdapter();
        // Rebinds only the currently selected row each time the fragment resumes, and other rows
        // are left as they are.
        walletAdapter.notifyItemChanged(walletAdapter.selectedIndex);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RecyclerView paymentList = getBinding().paymentList;
        DividerItemDecoration divider = new DividerItemDecoration(paymentList.getContext(), DividerItemDecoration.VERTICAL);
        // getDrawable can return null, and the divider then keeps its default drawable.
        Drawable drawable = ContextCompat.getDrawable(this.requireContext(), 2131231724);
        if (drawable != null) {
            divider.setDrawable(drawable);
        }

        paymentList.addItemDecoration(divider);
        // The same adapter goes onto each newly created list, so the items and selection it
        // already holds carry over to the new view.
        paymentList.setAdapter(getAdapter());
        FragmentPaymentMethodBinding viewBinding = getBinding();
        ViewUtils.setOnClickAction(viewBinding.backButton, new BackPressAction(this));
        ViewUtils.setOnClickAction(viewBinding.actionView, new PaymentViewAction(1, this));
        // All three adapter callbacks are set before the load is launched below.
        getAdapter().onSelect = new FragmentActionHandler(this, 2);
        getAdapter().onAddCard = new ViewSwitchAction(1, this);
        getAdapter().onEnabledChanged = new PaymentStyleUpdater(this, viewBinding);
        PaymentMethodViewModel model = getViewModel();
        // The load action comes first and the error handler second, and the error handler only
        // sends HideLoading.
        model.launch(new LoadPaymentMethodAction(model, null), new LoadPaymentMethodErrorHandler(model, null));
    }

    @Override
    public final PaymentMethodViewModel getViewModel() {
        // Casts the field back to Lazy, and the first call triggers the Koin resolution in
        // ViewModelFactory.
        return (PaymentMethodViewModel) ((Lazy) this.viewModel).getValue();
    }
}
