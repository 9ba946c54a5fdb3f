/*
 * Shows the wallet screen: a point card with the wallet summary above a recent-transactions
 * section, both in one RecyclerView through a ConcatAdapter, with pull to refresh. The
 * WalletViewModel and BiometricSession come lazily from Koin. The two adapters are built lazily,
 * once per fragment, so onViewCreated can wire them into the view and render can later fill them
 * with data. Both onViewCreated and onResume attach the biometric session to the activity and
 * launch the wallet and recent-transaction requests. render turns WalletState events into adapter
 * updates and stops the refresh indicator.
 */
package com.wallet.presenter.wallet;

import app.navigation.WalletViewModel;
import app.navigation.GetMyWalletErrorLogger;
import app.navigation.GetRecentTransactionsErrorLogger;
import app.navigation.ViewActionHandler;
import app.navigation.FragmentCallbacks;
import app.ui.common.BaseViewModel;
import app.ui.common.FragmentViewBindingProperty;
import app.ui.common.UnitEvent;
import app.ui.common.ViewEvent;
import app.common.MiscHelper;
import app.common.ViewUtils;
import androidx.viewbinding.ViewBindings;
import app.news.NewsActionHandler;
import biometric.BiometricSession;
import home.transactions.PointCardAdapter;
import app.ui.actions.ClickActionFunction;
import app.ui.actions.ViewActionFunction;
import home.transactions.RecentTransactionsSectionAdapter;
import databinding.FragmentWalletBinding;
import wallet.WalletTransactionModel;
import app.wallet.data.WalletModel;
import base.BaseFragment;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Lazy;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.wallet.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.LazyKt;
import org.koin.androidx.scope.FragmentExtKt;

public final class WalletFragment extends BaseFragment implements AndroidScopeComponent {
    /**
     * Holds the binding property reference that getBinding passes to bindingProperty.getValue.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    static {
        PropertyReference1Impl mutablePropertyReference1Impl = new PropertyReference1Impl(WalletFragment.class, "binding", "getBinding()Lcom/wallet/databinding/FragmentWalletBinding;", 0);
        Reflection.property1(mutablePropertyReference1Impl);
        $$delegatedProperties = new KProperty[]{mutablePropertyReference1Impl};
    }

    /**
     * A lazy Koin scope tied to this fragment, created on the first getScope call.
     */
    public final Lazy scope = FragmentExtKt.fragmentScope(this, true);
    /**
     * Holds a Lazy of WalletViewModel behind an Object-typed field, so each use casts it to Lazy
     * and the value to WalletViewModel.
     */
    public final Object viewModel;
    /**
     * Likewise a Lazy of BiometricSession behind an Object-typed field.
     */
    public final Object biometricSession;
    public final FragmentViewBindingProperty bindingProperty;
    public final Lazy walletAdapterFactory$delegate;
    /**
     * Both adapter lazies live as long as the fragment, not its view, so a recreated view gets the
     * same adapters with their current data.
     */
    public final Lazy transactionAdapterFactory$delegate;

    public WalletFragment() {
        // Only builds lazies and the binding property here; the view model, the session and the
        // adapters are created on first access, which the lifecycle callbacks below trigger.
        super(R.layout.fragment_wallet);
        final class OwnerProducer extends Lambda implements Function0 {
            OwnerProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Using the fragment as owner puts the view model in this fragment's own
                // ViewModelStore rather than the activity's.
                return WalletFragment.this;
            }
        }
        final OwnerProducer ownerProducer = new OwnerProducer();
        final class ViewModelProducer extends Lambda implements Function0 {
            ViewModelProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStore viewModelStore = ((WalletFragment) ownerProducer.invoke()).getViewModelStore();
                WalletFragment walletFragment = WalletFragment.this;
                CreationExtras defaultViewModelCreationExtras = walletFragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                Scope fragmentScope = AndroidKoinScopeExtKt.getKoinScope(walletFragment);
                // Resolves WalletViewModel through Koin using the fragment's store, its default
                // creation extras and its Koin scope; the remaining arguments are null.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(WalletViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, fragmentScope, null);
            }
        }
        // NONE mode does no locking, so concurrent first reads could each resolve the view model.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer());

        final class BiometricSessionProducer extends Lambda implements Function0 {
            BiometricSessionProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AndroidKoinScopeExtKt.getKoinScope(WalletFragment.this).get(Reflection.getOrCreateKotlinClass(BiometricSession.class), null, null);
            }
        }
        // SYNCHRONIZED mode locks the first access, so only one session is fetched from the Koin
        // scope.
        this.biometricSession = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new BiometricSessionProducer());

        // The binding is produced by WalletBindingFactory.instance, which checks for the header,
        // swipe-refresh and list views.
        this.bindingProperty = MiscHelper.viewBinding(this, WalletBindingFactory.instance);
        this.walletAdapterFactory$delegate = LazyKt.lazy(WalletAdapterFactory.instance);
        this.transactionAdapterFactory$delegate = LazyKt.lazy(TransactionAdapterFactory.instance);
    }

    @Override
    public final Scope getScope() {
        return (Scope) scope.getValue();
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The first call resolves the view model through ViewModelProducer.
        return (WalletViewModel) ((Lazy) this.viewModel).getValue();
    }

    /**
     * Reattaches the biometric session to the current activity and reloads the wallet summary and
     * the recent transactions each time the fragment resumes.
     */
    @Override
    public final void onResume() {
        super.onResume();
        BiometricSession biometricSession = (BiometricSession) ((Lazy) this.biometricSession).getValue();
        biometricSession.attach(requireActivity());
        WalletViewModel walletViewModel = (WalletViewModel) ((Lazy) this.viewModel).getValue();
        walletViewModel.getClass();
        // The wallet request and the transactions request are launched separately, each with its
        // own error logger.
        walletViewModel.launch(new GetMyWalletContinuation(walletViewModel, null), new GetMyWalletErrorLogger(2, null));
        WalletViewModel walletViewModel2 = (WalletViewModel) ((Lazy) this.viewModel).getValue();
        walletViewModel2.getClass();
        walletViewModel2.launch(new GetRecentTransactionContinuation(walletViewModel2, null), new GetRecentTransactionsErrorLogger(2, null));
    }

    /**
     * Reads the binding through the delegated property, passing the KProperty stored in the static
     * array.
     */
    public final FragmentWalletBinding getBinding() {
        KProperty<Object> kProperty = $$delegatedProperties[0];
        return (FragmentWalletBinding) this.bindingProperty.getValue(this, kProperty);
    }


    @SuppressLint({"SetTextI18n"})
    @Override
    public final void render(ViewEvent event) {
        if (event instanceof UnitEvent) {
            ConstraintLayout root = getBinding().root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewUtils.update(root);
        } else if (event instanceof WalletState.Empty) {
            PointCardAdapter pointCardAdapter = (PointCardAdapter) this.walletAdapterFactory$delegate.getValue();
            // Empty clears the summary and redraws, but leaves the refresh indicator as it is.
            pointCardAdapter.summary = null;
            pointCardAdapter.notifyDataSetChanged();
        } else if (event instanceof WalletState.GetMyWalletSuccess) {
            PointCardAdapter pointCardAdapter2 = (PointCardAdapter) this.walletAdapterFactory$delegate.getValue();
            WalletState.GetMyWalletSuccess state = (WalletState.GetMyWalletSuccess) event;
            pointCardAdapter2.getClass();
            WalletModel balance = state.walletModel;
            Intrinsics.checkNotNullParameter(balance, "balance");
            // The summary must not be null; the adapter redraws every item once it is set.
            pointCardAdapter2.summary = balance;
            pointCardAdapter2.notifyDataSetChanged();
            getBinding().swipeRefresh.setRefreshing(false);
        } else if (event instanceof WalletState.GetRecentTransactionSuccess) {
            RecentTransactionsSectionAdapter recentTransactionsSectionAdapter = (RecentTransactionsSectionAdapter) this.transactionAdapterFactory$delegate.getValue();
            WalletState.GetRecentTransactionSuccess state2 = (WalletState.GetRecentTransactionSuccess) event;
            recentTransactionsSectionAdapter.getClass();
            List<WalletTransactionModel> transactions = state2.transactions;
            Intrinsics.checkNotNullParameter(transactions, "transactions");
            // The adapter keeps its own ArrayList, and clear followed by addAll copies the new
            // items in, so later changes to the event's list do not reach it; for a list of three,
            // the section holds exactly those three afterwards.
            ArrayList<WalletTransactionModel> arrayList = recentTransactionsSectionAdapter.transactions;
            arrayList.clear();
            arrayList.addAll(transactions);
            recentTransactionsSectionAdapter.notifyDataSetChanged();
            getBinding().swipeRefresh.setRefreshing(false);
        }
    }


    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        BiometricSession biometricSession = (BiometricSession) ((Lazy) this.biometricSession).getValue();
        biometricSession.attach(requireActivity());
        observeViewModel();
        RecyclerView recyclerView = getBinding().recyclerView;
        Lazy mediaSourceFactory$delegate = this.walletAdapterFactory$delegate;
        PointCardAdapter pointCardAdapter = (PointCardAdapter) mediaSourceFactory$delegate.getValue();
        Lazy serverVersionResId$delegate = this.transactionAdapterFactory$delegate;
        RecyclerView.Adapter[] adapterArr = {pointCardAdapter, (RecentTransactionsSectionAdapter) serverVersionResId$delegate.getValue()};
        // Point card first, then transactions: ConcatAdapter shows its adapters one after another
        // in array order.
        recyclerView.setAdapter(new ConcatAdapter(adapterArr));
        // Pulling to refresh calls FragmentCallbacks with this fragment.
        getBinding().swipeRefresh.setOnRefreshListener(new FragmentCallbacks(this));
        PointCardAdapter pointCardAdapter2 = (PointCardAdapter) mediaSourceFactory$delegate.getValue();
        // Click callbacks are set on the same adapter instances that render updates later.
        pointCardAdapter2.onPointClick = new ViewActionFunction(1, this);
        pointCardAdapter2.onTopUpClick = new ClickActionFunction(1, this);
        RecentTransactionsSectionAdapter recentTransactionsSectionAdapter = (RecentTransactionsSectionAdapter) serverVersionResId$delegate.getValue();

        ViewActionHandler viewActionHandler = new ViewActionHandler(0, this);
        recentTransactionsSectionAdapter.onMoreClick = viewActionHandler;


        recentTransactionsSectionAdapter.listener = new NewsActionHandler(this, 1);


        // Sends the same two requests as onResume, once the view and adapters are wired.
        WalletViewModel walletViewModel = (WalletViewModel) ((Lazy) this.viewModel).getValue();
        walletViewModel.getClass();
        walletViewModel.launch(new GetMyWalletContinuation(walletViewModel, null), new GetMyWalletErrorLogger(2, null));
        WalletViewModel walletViewModel2 = (WalletViewModel) ((Lazy) this.viewModel).getValue();
        walletViewModel2.getClass();
        walletViewModel2.launch(new GetRecentTransactionContinuation(walletViewModel2, null), new GetRecentTransactionsErrorLogger(2, null));
    }

    @Override
    public void onCloseScope() {
        // Uses the interface's default scope-closing behavior.
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }
}
