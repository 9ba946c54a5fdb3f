/*
 * Drives the car model screen of the selector. On view creation it binds the layout, hands the
 * current NavController to a LocalRepository taken from the Koin scope, and attaches the list
 * adapter with an item listener. It also sets a header close listener, then starts the view
 * model's load with a success continuation and CarModelLoadDataErrorHandler. Results come back as
 * ViewEvent objects to handleEvent: ShowLoading toggles the progress bar, ShowData replaces the
 * adapter's items, and UnitEvent hides the keyboard. The view model, repository, binding and
 * adapter are lazy fields, each built on first access and then reused by every later call.
 */
package com.zalvabex.presenter.selector.carmodel;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;

import base.BaseFragment;

import carmodel.CarModelAdapter;
import carmodel.CarModelItemListener;
import carmodel.CarModelViewModel;

import ui.NavigationUtils;
import app.ui.common.FragmentViewBindingProperty;
import app.common.ViewUtils;
import app.common.MiscHelper;

import databinding.FragmentSelectorCarModelBinding;

import app.dispatch.MultiTaskLambda;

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

/**
 * 车辆选择器车型页面：展示车型列表并支持选择/关闭。
 */
public final class CarModelFragment extends BaseFragment implements AndroidScopeComponent {

    /**
     * Single property reference used as the key for every binding lookup; index 0 is its only
     * entry and is what handleEvent and onViewCreated pass to the delegate.
     */
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{
            new PropertyReference1Impl(CarModelFragment.class, "binding", "getBinding()Lcom/zalvabex/databinding/FragmentSelectorCarModelBinding;", 0),
    };

    /**
     * Koin scope tied to this fragment, created lazily on the first getScope call.
     */
    public final Lazy scopeLazy = FragmentExtKt.fragmentScope(this, true);
    /**
     * Resolves CarModelViewModel once through the fragment's Koin scope and stores it in this
     * fragment's ViewModelStore. NONE mode does no locking, so the first access must come from a
     * single thread.
     */
    public final Object viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
        @Override
        public final Object invoke() {
            ViewModelStore viewModelStore = CarModelFragment.this.getViewModelStore();
            CreationExtras defaultViewModelCreationExtras = CarModelFragment.this.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
            Scope scope = AndroidKoinScopeExtKt.getKoinScope(CarModelFragment.this);
            return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(CarModelViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
        }
    });
    /**
     * LocalRepository fetched from the Koin scope once and then reused; onViewCreated writes the
     * current NavController into this same instance.
     */
    public final Object navigatorLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
        @Override
        public final Object invoke() {
            return AndroidKoinScopeExtKt.getKoinScope(CarModelFragment.this).get(Reflection.getOrCreateKotlinClass(LocalRepository.class), null, null);
        }
    });
    /**
     * Binding delegate that builds FragmentSelectorCarModelBinding from the fragment's view
     * through ViewBinder.binder, which throws if the header, progress bar or recycler view is
     * absent.
     */
    public final FragmentViewBindingProperty binding = MiscHelper.viewBindingFragment(this, ViewBinder.binder);
    /**
     * One adapter per fragment, created by ModelAdapterFactory on first access; it outlives any
     * single view, which is why onViewCreated attaches it to each new RecyclerView.
     */
    public final Lazy adapter = LazyKt.lazy(ModelAdapterFactory.factory);

    public CarModelFragment() {
        super(2131492997);
    }

    @Override
    public final Scope getScope() {
        return (Scope) this.scopeLazy.getValue();
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (CarModelViewModel) ((Lazy) this.viewModelLazy).getValue();
    }

    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        KProperty<Object>[] properties = bindingProperties;
        KProperty<Object> property = properties[0];
        FragmentViewBindingProperty bindingProperty = this.binding;
        // Binding is read once up front for all branches; the UnitEvent branch reads it again
        // through the same delegate and key.
        FragmentSelectorCarModelBinding viewBinding = (FragmentSelectorCarModelBinding) bindingProperty.getValue(this, property);
        // UnitEvent passes the root ConstraintLayout to ViewUtils.hideKeyboard.
        if (viewEvent instanceof UnitEvent) {
            ConstraintLayout root = ((FragmentSelectorCarModelBinding) bindingProperty.getValue(this, properties[0])).rootView;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewUtils.hideKeyboard(root);
        } else if (viewEvent instanceof CarModelUiState.ShowLoading) {
            // True shows the progress bar; false uses GONE rather than INVISIBLE, so the hidden
            // bar takes no layout space.
            if (((CarModelUiState.ShowLoading) viewEvent).isShow) {
                viewBinding.progressBar.setVisibility(View.VISIBLE);
            } else {
                viewBinding.progressBar.setVisibility(View.GONE);
            }
        } else if (viewEvent instanceof CarModelUiState.ShowData) {
            Object value = this.adapter.getValue();
            CarModelUiState.ShowData data = (CarModelUiState.ShowData) viewEvent;
            CarModelAdapter adapter = (CarModelAdapter) value;
            adapter.getClass();
            // Stores the event's list reference as is and rebinds every row with
            // notifyDataSetChanged; no diffing happens, so each ShowData redraws the whole list.
            adapter.items = data.models;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so the repository always holds the NavController of the
        // newest view and any earlier one is replaced.
        LocalRepository navigator = ((LocalRepository) ((Lazy) this.navigatorLazy).getValue());
        NavController navController = NavigationUtils.findNavController(this);
        navigator.navController = navController;

        // 初始化列表适配器与交互回调。
        FragmentSelectorCarModelBinding viewBinding = (FragmentSelectorCarModelBinding) this.binding.getValue(this, bindingProperties[0]);
        viewBinding.recyclerView.setAdapter((CarModelAdapter) this.adapter.getValue());
        ((CarModelAdapter) this.adapter.getValue()).itemListener = new CarModelItemListener(this);

        // 设置顶部关闭按钮回调。
        MultiTaskLambda listener = new MultiTaskLambda(6, this);
        viewBinding.header.setCloseButtonListener(listener);

        // 拉取车型列表数据并刷新 UI。
        CarModelViewModel viewModel = (CarModelViewModel) ((Lazy) this.viewModelLazy).getValue();
        viewModel.getClass();
        // Both suspend lambdas get a null continuation because launch supplies one through create.
        // On failure the error handler sends ShowLoading(false), so the spinner is hidden even
        // when no data arrives.
        viewModel.launch(new CarModelLoadDataContinuation(viewModel, null), new CarModelLoadDataErrorHandler(viewModel, null));
    }

    @Override
    public void onCloseScope() {
        // Closing the scope uses AndroidScopeComponent's default behaviour.
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }
}
