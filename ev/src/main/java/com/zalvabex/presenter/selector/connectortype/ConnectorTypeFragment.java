package com.zalvabex.presenter.selector.connectortype;

import ab.i_2;
import ab.o_2;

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

import common.NavigationUtils;
import common.ViewBindingDelegates;
import app.common.ViewUtils;

import connector.ConnectorSectionAdapter;
import connector.ConnectorSpanSizeLookup;
import connector.ConnectorTypeAdapter;
import connector.ConnectorTypeViewModel;

import databinding.FragmentSelectorConnectorBinding;

import app.vehicle.model.ConnectorModel2;

import app.ui.common.BaseViewModel;
import app.ui.common.UnitEvent;
import mvi.ViewBindingProperty;
import app.ui.common.ViewEvent;

import navigation.Navigator;

import ob.p_2;
import ob.w_2;

import T0.a0_2;

import tb.f_2;

import util.LazyViewUtils;

/** 充电接口选择页面：展示 AC/DC 接口列表并处理选择交互。 */
public final class ConnectorTypeFragment extends BaseFragment implements jc.a_2 {

    public static final f_2<Object>[] bindingProperties = new f_2[]{
            new p_2(ConnectorTypeFragment.class, "getBinding()Lcom/zalvabex/databinding/FragmentSelectorConnectorBinding;"),
    };

    public final o_2 scopeLazy = bb.h_2.g(this);
    public final Object viewModelLazy = LazyViewUtils.lazy(i_2.NONE, new nb.a_2() {
        @Override
        public final Object invoke() {
            a0_2 viewModelStore = ConnectorTypeFragment.this.getViewModelStore();
            U0.a_2 defaultViewModelCreationExtras = ConnectorTypeFragment.this.getDefaultViewModelCreationExtras();
            ob.l_2.e(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
            Bc.c_2 scope = gc.a_2.e(ConnectorTypeFragment.this);
            return mc.a_2.a(w_2.a(ConnectorTypeViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
        }
    });
    public final Object navigatorLazy = LazyViewUtils.lazy(i_2.SYNCHRONIZED, new nb.a_2() {
        @Override
        public final Object invoke() {
            return gc.a_2.e(ConnectorTypeFragment.this).a(null, w_2.a(Navigator.class), null);
        }
    });
    public final ViewBindingProperty binding = ViewBindingDelegates.viewBinding(this, ConnectorBinder.binder);
    /**
     * Four lazily created adapters, one instance each per fragment, all reused when the view is
     * recreated.
     */
    public final o_2 acTypeAdapter = LazyViewUtils.lazy(AcTypeAdapterProvider.factory);
    public final o_2 acSectionAdapter = LazyViewUtils.lazy(AcSectionAdapterProvider.factory);
    public final o_2 dcTypeAdapter = LazyViewUtils.lazy(DcTypeAdapterProvider.factory);
    public final o_2 dcSectionAdapter = LazyViewUtils.lazy(DcSectionAdapterProvider.factory);

    /**
     * Reads through the delegate on every call. Call it only while the fragment has a view.
     */
    public final FragmentSelectorConnectorBinding getBinding() {
        f_2<Object> property = bindingProperties[0];
        return (FragmentSelectorConnectorBinding) this.binding.getValue(this, property);
    }

    public ConnectorTypeFragment() {
        super(2131492998);
    }

    @Override
    public final Bc.c_2 a() {
        return (Bc.c_2) this.scopeLazy.getValue();
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (ConnectorTypeViewModel) ((ab.h_2) this.viewModelLazy).getValue();
    }

    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        if (viewEvent instanceof UnitEvent) {
            ConstraintLayout root = this.getBinding().rootView;
            ob.l_2.e(root, "getRoot(...)");
            ViewUtils.hideKeyboard(root);
        } else if (viewEvent instanceof ConnectorTypeUiState.ShowLoading) {
            if (((ConnectorTypeUiState.ShowLoading) viewEvent).isShow) {
                this.getBinding().progressBar.setVisibility(View.VISIBLE);
            } else {
                // GONE rather than INVISIBLE, so the hidden spinner frees its space in the layout.
                this.getBinding().progressBar.setVisibility(View.GONE);
            }
        } else if (viewEvent instanceof ConnectorTypeUiState.ShowData) {
            Object value = this.acSectionAdapter.getValue();
            ConnectorTypeUiState.ShowData data = (ConnectorTypeUiState.ShowData) viewEvent;
            ConnectorModel2 models = data.models;
            ConnectorSectionAdapter acSection = (ConnectorSectionAdapter) value;
            // Only the two section adapters receive data. The AC and DC type adapters keep their
            // fixed labels and are not refreshed.
            acSection.items = models.ac;
            acSection.notifyDataSetChanged();
            Object value2 = this.dcSectionAdapter.getValue();
            ConnectorSectionAdapter dcSection = (ConnectorSectionAdapter) value2;
            dcSection.items = models.dc;
            dcSection.notifyDataSetChanged();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ob.l_2.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Navigator navigator = ((Navigator) ((ab.h_2) this.navigatorLazy).getValue());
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
        ConcatAdapter.Config config = new ConcatAdapter.Config(false);
        // Array order is the on-screen order, so moving an entry moves its rows in the list.
        RecyclerView.Adapter[] adapterArr = new RecyclerView.Adapter[]{
                (ConnectorTypeAdapter) this.acTypeAdapter.getValue(),
                (ConnectorSectionAdapter) this.acSectionAdapter.getValue(),
                (ConnectorTypeAdapter) this.dcTypeAdapter.getValue(),
                (ConnectorSectionAdapter) this.dcSectionAdapter.getValue(),
        };
        ConcatAdapter concatAdapter = new ConcatAdapter(config, adapterArr);
        recyclerView.setAdapter(concatAdapter);
        recyclerView.getContext();
        // Two spans per row. The lookup is given the concat adapter, so span sizes are worked out
        // over positions across all four adapters.
        GridLayoutManager manager = new GridLayoutManager(2);
        manager.K = new ConnectorSpanSizeLookup(concatAdapter);
        recyclerView.setLayoutManager(manager);

        ConnectorTypeViewModel viewModel = (ConnectorTypeViewModel) ((ab.h_2) this.viewModelLazy).getValue();
        viewModel.getClass();
        // Runs on every view creation, so the connector lists are fetched again each time the
        // screen is shown.
        viewModel.launch(new ConnectorTypeLoadDataContinuation(viewModel, null), new ConnectorLoadDataErrorHandler(viewModel, null));
    }
}
