/*
 * Shows a gender selection screen: a header with a close button above a list filled from
 * view-model events. onViewCreated wires the binding's RecyclerView to a lazily created
 * GenderAdapter, sets up the header, and starts the gender list load through the view model.
 * render then reacts to events, putting a ShowGender list into that same adapter or hiding the
 * whole screen on a UnitEvent. The view model, adapter and Koin fragment scope are each created on
 * first access and shared by these methods.
 */
package com.cytalor.presenter.edit.gender;

import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;

import base.CloseClickAction;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding2.HeaderListOnlyBinding;

import station.connector.ui.FragmentCallback;
import station.adapter.ConnectorLambda;

import com.component.view.HeaderView;

import app.common.MiscHelper;
import app.common.ViewUtils;

import gender.GenderAdapter;
import gender.GenderSelectorViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.ui.common.BaseViewModel;
import app.ui.common.FragmentViewBindingProperty;
import app.ui.common.UnitEvent;
import app.ui.common.ViewEvent;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import org.koin.android.scope.AndroidScopeComponent;
import org.koin.core.scope.Scope;

import base.BaseFragment;
import kotlin.LazyKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.scope.FragmentExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

public final class GenderSelectorFragment extends BaseFragment implements AndroidScopeComponent {
    public static final KProperty<Object>[] bindingProperties;
    /**
     * Koin scope tied to this fragment, created on first use and returned by getScope.
     */
    public final Lazy scope = FragmentExtKt.fragmentScope(this, true);
    public final Object viewModel;
    public final FragmentViewBindingProperty binding;
    public final Lazy adapter;

    public GenderSelectorFragment() {
        // Passes the layout resource for this screen to BaseFragment.
        super(2131492999);
        // The view model is resolved from the Koin scope on first use.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<Object>() {
            @Override
            public final Object invoke() {
                ViewModelStore viewModelStore = GenderSelectorFragment.this.getViewModelStore();
                Fragment genderSelectorFragment = GenderSelectorFragment.this;
                CreationExtras defaultViewModelCreationExtras = genderSelectorFragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(genderSelectorFragment);
                // Keyed to this fragment's own ViewModelStore, with the fragment's Koin scope
                // supplying dependencies.
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(GenderSelectorViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, koinScope, null);
            }
        });
        // The binding is built from the fragment's view with GenderSelectorBindingFactory; reads
        // of it go through bindingProperties[0].
        this.binding = MiscHelper.viewBindingFragment(this, GenderSelectorBindingFactory.INSTANCE);
        // The adapter is created once, on the first getValue, and shared by onViewCreated and
        // render.
        this.adapter = LazyKt.lazy(GenderAdapterFactory.INSTANCE);
    }

    static {
        // Describes the binding property so it can be passed as the KProperty argument when
        // reading the binding delegate.
        PropertyReference1Impl property = new PropertyReference1Impl(GenderSelectorFragment.class, "binding", "getBinding()Lcom/cytalor/databinding/FragmentSelectorGenderBinding;", 0);
        Reflection.property1(property);
        bindingProperties = new KProperty[]{property};
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (GenderSelectorViewModel) ((Lazy) this.viewModel).getValue();
    }

    @Override
    public final void render(ViewEvent event) {
        if (event instanceof UnitEvent) {
            // A UnitEvent hides the whole screen by hiding the binding's root layout.
            ConstraintLayout root = ((HeaderListOnlyBinding)this.binding.getValue(this, GenderSelectorFragment.bindingProperties[0])).root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewUtils.hide(root);
        }
        else {
            // Any event that is neither a UnitEvent nor a ShowGender is ignored.
            GenderSelectorEvent.ShowGender showGender = event instanceof GenderSelectorEvent.ShowGender ? (GenderSelectorEvent.ShowGender)event : null;
            if (showGender != null) {
                GenderAdapter genderAdapter = (GenderAdapter) this.adapter.getValue();
                // The adapter's items are replaced by the event's list and the entire list is
                // redrawn; no per-item diff is done.
                genderAdapter.items = showGender.genderList;
                genderAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        HeaderListOnlyBinding headerListOnlyBinding = (HeaderListOnlyBinding)this.binding.getValue(this, GenderSelectorFragment.bindingProperties[0]);
        final RecyclerView recyclerList = headerListOnlyBinding.recyclerView;
        recyclerList.setAdapter((GenderAdapter) this.adapter.getValue());
        ((GenderAdapter) this.adapter.getValue()).listener = (position, gender) -> new ConnectorLambda(1, this).invoke(gender);
        final HeaderView header = headerListOnlyBinding.header;
        // Close button handling is delegated to a CloseClickAction for this fragment.
        header.setCloseButtonListener(new CloseClickAction(2, this));
        header.setTitle(2131951761);
        GenderSelectorViewModel genderViewModel = (GenderSelectorViewModel) ((Lazy) this.viewModel).getValue();
        // The gender load starts only after the adapter and header are set, so results rendered
        // later find the list ready.
        BaseViewModel.launchDataLoad(genderViewModel, new GenderListLoader(genderViewModel, null));
    }

    @Override
    public final Scope getScope() {
        return (Scope)this.scope.getValue();
    }

    @Override
    public void onCloseScope() {
        // Closing uses the interface's default behavior unchanged.
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }
}
