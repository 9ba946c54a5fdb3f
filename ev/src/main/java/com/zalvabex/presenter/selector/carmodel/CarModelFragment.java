package com.zalvabex.presenter.selector.carmodel;

import ab.i_2;
import ab.o_2;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;

import base.BaseFragment;

import carmodel.CarModelAdapter;
import carmodel.CarModelItemListener;
import carmodel.CarModelViewModel;

import common.NavigationUtils;
import common.ViewBindingDelegates;
import app.common.ViewUtils;

import databinding.FragmentSelectorCarModelBinding;

import app.dispatch.MultiTaskLambda;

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

/**
 * 车辆选择器车型页面：展示车型列表并支持选择/关闭。
 */
public final class CarModelFragment extends BaseFragment implements jc.a_2 {

    /**
     * Single property descriptor; index 0 is the key passed to binding.getValue wherever the view
     * binding is read.
     */
    public static final f_2<Object>[] bindingProperties = new f_2[]{
            new p_2(CarModelFragment.class, "getBinding()Lcom/zalvabex/databinding/FragmentSelectorCarModelBinding;"),
    };

    public final o_2 scopeLazy = bb.h_2.g(this);
    /**
     * View model is resolved against this fragment's own ViewModelStore and default creation
     * extras, and is created on first access only.
     */
    public final Object viewModelLazy = LazyViewUtils.lazy(i_2.NONE, new nb.a_2() {
        @Override
        public final Object invoke() {
            a0_2 viewModelStore = CarModelFragment.this.getViewModelStore();
            U0.a_2 defaultViewModelCreationExtras = CarModelFragment.this.getDefaultViewModelCreationExtras();
            ob.l_2.e(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
            Bc.c_2 scope = gc.a_2.e(CarModelFragment.this);
            return mc.a_2.a(w_2.a(CarModelViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
        }
    });
    public final Object navigatorLazy = LazyViewUtils.lazy(i_2.SYNCHRONIZED, new nb.a_2() {
        @Override
        public final Object invoke() {
            return gc.a_2.e(CarModelFragment.this).a(null, w_2.a(Navigator.class), null);
        }
    });
    public final ViewBindingProperty binding = ViewBindingDelegates.viewBinding(this, ViewBinder.binder);
    public final o_2 adapter = LazyViewUtils.lazy(ModelAdapterFactory.factory);

    public CarModelFragment() {
        super(2131492997);
    }

    @Override
    public final Bc.c_2 a() {
        return (Bc.c_2) this.scopeLazy.getValue();
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (CarModelViewModel) ((ab.h_2) this.viewModelLazy).getValue();
    }

    /**
     * Unhandled event types are ignored. UnitEvent hides the keyboard, ShowLoading toggles the
     * spinner, and ShowData replaces the whole list.
     */
    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        f_2<Object>[] properties = bindingProperties;
        f_2<Object> property = properties[0];
        ViewBindingProperty bindingProperty = this.binding;
        FragmentSelectorCarModelBinding viewBinding = (FragmentSelectorCarModelBinding) bindingProperty.getValue(this, property);
        if (viewEvent instanceof UnitEvent) {
            ConstraintLayout root = ((FragmentSelectorCarModelBinding) bindingProperty.getValue(this, properties[0])).rootView;
            ob.l_2.e(root, "getRoot(...)");
            ViewUtils.hideKeyboard(root);
        } else if (viewEvent instanceof CarModelUiState.ShowLoading) {
            if (((CarModelUiState.ShowLoading) viewEvent).isShow) {
                viewBinding.progressBar.setVisibility(View.VISIBLE);
            } else {
                // GONE rather than INVISIBLE, so the hidden spinner takes no layout space.
                viewBinding.progressBar.setVisibility(View.GONE);
            }
        } else if (viewEvent instanceof CarModelUiState.ShowData) {
            Object value = this.adapter.getValue();
            CarModelUiState.ShowData data = (CarModelUiState.ShowData) viewEvent;
            CarModelAdapter adapter = (CarModelAdapter) value;
            adapter.getClass();
            // The adapter keeps the event's list object itself. notifyDataSetChanged rebinds every
            // row with no per-item animation.
            adapter.items = data.models;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ob.l_2.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Navigator navigator = ((Navigator) ((ab.h_2) this.navigatorLazy).getValue());
        NavController navController = NavigationUtils.findNavController(this);
        // Set on every view creation, before any listener below can navigate, so the navigator
        // always uses the current view's controller.
        navigator.navController = navController;

        // 初始化列表适配器与交互回调。
        FragmentSelectorCarModelBinding viewBinding = (FragmentSelectorCarModelBinding) this.binding.getValue(this, bindingProperties[0]);
        // The adapter is created once per fragment instance and reattached to each new
        // RecyclerView.
        viewBinding.recyclerView.setAdapter((CarModelAdapter) this.adapter.getValue());
        ((CarModelAdapter) this.adapter.getValue()).itemListener = new CarModelItemListener(this);

        // 设置顶部关闭按钮回调。
        MultiTaskLambda listener = new MultiTaskLambda(6, this);
        viewBinding.header.setCloseButtonListener(listener);

        // 拉取车型列表数据并刷新 UI。
        CarModelViewModel viewModel = (CarModelViewModel) ((ab.h_2) this.viewModelLazy).getValue();
        viewModel.getClass();
        // Loading starts on every onViewCreated, so returning to this screen fetches the list
        // again. On failure only the spinner is cleared.
        viewModel.launch(new CarModelLoadDataContinuation(viewModel, null), new CarModelLoadDataErrorHandler(viewModel, null));
    }
}
