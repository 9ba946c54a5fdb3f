/*
 * Shows AC and DC connector choices in one two-column grid and handles the page's button, close
 * and load events. onViewCreated gives the navigator the current NavController, wires the
 * listeners, chains four adapters into one ConcatAdapter and starts loading. The view model
 * answers through handleEvent, which toggles the spinner or fills the two section adapters. The
 * adapters, view model and navigator are created lazily once per fragment and outlive single
 * views. The binding is read on every call and is used only between onViewCreated and
 * onDestroyView, where the concat adapter is taken apart.
 */
package com.zalvabex.presenter.selector.connectortype;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import action.PinSettingCloseLambda;
import viewbinding.PinSettingLambda;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import ui.NavigationUtils;
import app.ui.common.FragmentViewBindingProperty;
import app.common.ViewUtils;
import app.common.MiscHelper;

import connector.ConnectorSectionAdapter;
import connector.ConnectorSpanSizeLookup;
import connector.ConnectorTypeAdapter;
import connector.ConnectorTypeViewModel;

import databinding.FragmentSelectorConnectorBinding;

import app.vehicle.model.ConnectorModel2;

import app.ui.common.BaseViewModel;
import app.ui.common.UnitEvent;
import repository.LocalRepository;
import app.ui.common.ViewEvent;


import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelStore;

import kotlin.reflect.KProperty;

import kotlin.LazyKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.scope.FragmentExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

/** 充电接口选择页面：展示 AC/DC 接口列表并处理选择交互。 */
public final class ConnectorTypeFragment extends BaseFragment implements AndroidScopeComponent {

    /**
     * getBinding passes this descriptor to the view-binding delegate as the key.
     */
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{
            new PropertyReference1Impl(ConnectorTypeFragment.class, "binding", "getBinding()Lcom/zalvabex/databinding/FragmentSelectorConnectorBinding;", 0),
    };

    /**
     * Koin scope for this fragment, built the first time getScope reads it.
     */
    public final Lazy scopeLazy = FragmentExtKt.fragmentScope(this, true);
    /**
     * Created without locking, so every first access must come from one thread. The store and
     * creation extras come from this fragment, so the view model lasts as long as the fragment's
     * ViewModelStore, not just one view.
     */
    public final Object viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
        @Override
        public final Object invoke() {
            ViewModelStore viewModelStore = ConnectorTypeFragment.this.getViewModelStore();
            CreationExtras defaultViewModelCreationExtras = ConnectorTypeFragment.this.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
            Scope scope = AndroidKoinScopeExtKt.getKoinScope(ConnectorTypeFragment.this);
            return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ConnectorTypeViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
        }
    });
    /**
     * LocalRepository is looked up once and reused when the view is recreated, which is why
     * onViewCreated sets its navController again each time.
     */
    public final Object navigatorLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
        @Override
        public final Object invoke() {
            return AndroidKoinScopeExtKt.getKoinScope(ConnectorTypeFragment.this).get(Reflection.getOrCreateKotlinClass(LocalRepository.class), null, null);
        }
    });
    /**
     * Binds the inflated view through ConnectorBinder, which throws if any required child view is
     * missing.
     */
    public final FragmentViewBindingProperty binding = MiscHelper.viewBindingFragment(this, ConnectorBinder.binder);
    /**
     * Four lazily created adapters, one instance each per fragment, all reused when the view is
     * recreated.
     */
    public final Lazy acTypeAdapter = LazyKt.lazy(AcTypeAdapterProvider.factory);
    public final Lazy acSectionAdapter = LazyKt.lazy(AcSectionAdapterProvider.factory);
    public final Lazy dcTypeAdapter = LazyKt.lazy(DcTypeAdapterProvider.factory);
    public final Lazy dcSectionAdapter = LazyKt.lazy(DcSectionAdapterProvider.factory);

    /**
     * Reads through the delegate on every call. Call it only while the fragment has a view.
     */
    public final FragmentSelectorConnectorBinding getBinding() {
        KProperty<Object> property = bindingProperties[0];
        return (FragmentSelectorConnectorBinding) this.binding.getValue(this, property);
    }

    public ConnectorTypeFragment() {
        super(2131492998);
    }

    @Override
    public final Scope getScope() {
        return (Scope) this.scopeLazy.getValue();
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (ConnectorTypeViewModel) ((Lazy) this.viewModelLazy).getValue();
    }

    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        // A UnitEvent hides the soft keyboard through the binding's root view. Any event type not
        // listed here matches no branch and is ignored.
        if (viewEvent instanceof UnitEvent) {
            ConstraintLayout root = this.getBinding().rootView;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewUtils.hideKeyboard(root);
        } else if (viewEvent instanceof ConnectorTypeUiState.ShowLoading) {
            if (((ConnectorTypeUiState.ShowLoading) viewEvent).isShow) {
                this.getBinding().progressBar.setVisibility(View.VISIBLE);
            } else {
                // GONE rather than INVISIBLE, so the hidden spinner frees its space in the layout.
                this.getBinding().progressBar.setVisibility(View.GONE);
            }
        } else if (viewEvent instanceof ConnectorTypeUiState.ShowData) {
            // The AC section gets the model's ac list and the DC section its dc list. The cast to
            // List assumes both fields hold lists.
            Object value = this.acSectionAdapter.getValue();
            ConnectorTypeUiState.ShowData data = (ConnectorTypeUiState.ShowData) viewEvent;
            ConnectorModel2 models = data.models;
            ConnectorSectionAdapter acSection = (ConnectorSectionAdapter) value;
            // Only the two section adapters receive data. The AC and DC type adapters keep their
            // fixed labels and are not refreshed.
            acSection.items = (java.util.List) models.ac;
            // notifyDataSetChanged rebinds every row of this section, and the ConcatAdapter passes
            // the change on to the grid without per-item animations.
            acSection.notifyDataSetChanged();
            Object value2 = this.dcSectionAdapter.getValue();
            ConnectorSectionAdapter dcSection = (ConnectorSectionAdapter) value2;
            dcSection.items = (java.util.List) models.dc;
            dcSection.notifyDataSetChanged();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LocalRepository navigator = ((LocalRepository) ((Lazy) this.navigatorLazy).getValue());
        NavController navController = NavigationUtils.findNavController(this);
        // Assigned before any click listener is set, so close and button actions always navigate
        // with this view's controller.
        navigator.navController = navController;

        // 按钮点击回调与顶部关闭按钮回调。
        AppCompatButton button = this.getBinding().button;
        PinSettingLambda lambda = new PinSettingLambda(3, this);
        ViewUtils.setClickListener(button, lambda);
        this.getBinding().header.setCloseButtonListener(new PinSettingCloseLambda(1, this));

        // 两列网格，依次拼接 AC/DC 各自的类型适配器与列表适配器。
        FragmentSelectorConnectorBinding listBinding = this.getBinding();
        RecyclerView recyclerView = listBinding.recyclerView;
        // With view-type isolation off, child adapters that return the same view type share one
        // ViewHolder pool. The AC and DC adapters of the same class can then recycle holders
        // across both halves.
        ConcatAdapter.Config config = new ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build();
        // Array order is the on-screen order, so moving an entry moves its rows in the list.
        RecyclerView.Adapter[] adapterArr = new RecyclerView.Adapter[]{
                (ConnectorTypeAdapter) this.acTypeAdapter.getValue(),
                (ConnectorSectionAdapter) this.acSectionAdapter.getValue(),
                (ConnectorTypeAdapter) this.dcTypeAdapter.getValue(),
                (ConnectorSectionAdapter) this.dcSectionAdapter.getValue(),
        };
        // Positions run through the children in array order: AC type adapter, AC section, DC type
        // adapter, DC section. A section with an empty list adds no positions.
        ConcatAdapter concatAdapter = new ConcatAdapter(config, adapterArr);
        recyclerView.setAdapter(concatAdapter);
        recyclerView.getContext();
        // Two spans per row. The lookup is given the concat adapter, so span sizes are worked out
        // over positions across all four adapters.
        GridLayoutManager manager = new GridLayoutManager(recyclerView.getContext(), 2);
        // The lookup is built on the concat adapter, so it sees the same global positions as the
        // grid.
        manager.setSpanSizeLookup(new ConnectorSpanSizeLookup(concatAdapter));
        recyclerView.setLayoutManager(manager);

        ConnectorTypeViewModel viewModel = (ConnectorTypeViewModel) ((Lazy) this.viewModelLazy).getValue();
        viewModel.getClass();
        // Runs on every view creation, so the connector lists are fetched again each time the
        // screen is shown.
        viewModel.launch(new ConnectorTypeLoadDataContinuation(viewModel, null), new ConnectorLoadDataErrorHandler(viewModel, null));
    }

    @Override
    public void onDestroyView() {
        // This cleanup runs before super.onDestroyView, while the binding can still be read.
        RecyclerView recyclerView = this.getBinding().recyclerView;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof ConcatAdapter) {
            ConcatAdapter concatAdapter = (ConcatAdapter) adapter;
            // Each child is detached from this concat adapter, so the lazily held adapters that
            // carry over into the next view no longer report to a destroyed list.
            for (RecyclerView.Adapter<? extends RecyclerView.ViewHolder> child : concatAdapter.getAdapters()) {
                concatAdapter.removeAdapter(child);
            }
        }
        // Clearing the adapter makes the RecyclerView recycle its holders and drop its adapter
        // before the view goes away.
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onCloseScope() {
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }
}
