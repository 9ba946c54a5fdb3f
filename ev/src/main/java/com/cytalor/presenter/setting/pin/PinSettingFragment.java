/*
 * Shows the PIN lock screen, with a PIN switch, a biometric switch and its divider, a menu item
 * and a header close button. On view creation it wires the listeners and launches
 * LoadSettingCoroutine through launchDataLoad; it does so again on each resume, so returning to
 * the screen rereads the stored preferences. handleEffect applies the resulting events to the
 * binding: Visible and Hidden set the biometric row, and the toggle events set each switch. The
 * BiometricController view model, a BiometricSession from Koin, the fragment scope and the binding
 * are all created lazily.
 */
package com.cytalor.presenter.setting.pin;

import app.dispatch.FragmentActionLambda;
import base.BaseFragment;
import app.biometric.BiometricHelper;

import com.cytalor.R;

import app.common.MiscHelper;
import app.common.ViewUtils;
import app.provider.ResponseProvider;
import ui.binding2.CheckableBinding;
import org.koin.androidx.scope.FragmentExtKt;
import org.koin.core.scope.Scope;
import viewbinding.PinSettingLambda;
import pin.setting.BiometricController;
import pin.setting.BiometricSwitchListener;
import pin.setting.PinSwitchListener;
import app.database.CameraProfileProvider;
import biometric.BiometricSession;
import app.ui.common.BaseViewModel;
import app.ui.common.FragmentViewBindingProperty;
import app.ui.common.UnitEvent;
import app.ui.common.ViewEvent;
import kotlin.LazyKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class PinSettingFragment extends BaseFragment implements ResponseProvider {

    public static final KProperty<Object>[] delegatedProperties;
    /**
     * SYNCHRONIZED lazy holding the BiometricSession from this fragment's Koin scope, typed as
     * Object.
     */
    public final Object biometricSessionLazy;
    public final Lazy scopeLazy;
    public final Object viewModelLazy;
    public final FragmentViewBindingProperty bindingProperty;
    /**
     * Created with the fragment at construction time, before any view exists.
     */
    public final BiometricHelper biometricHelper;

    public PinSettingFragment() {
        super(R.layout.fragment_setting_pin);
        this.biometricSessionLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> CameraProfileProvider.getKoinScope(PinSettingFragment.this).get(Reflection.getOrCreateKotlinClass(BiometricSession.class), null, null));
        this.scopeLazy = FragmentExtKt.fragmentScope(this, true);
        // The view model store comes from the owner, the extras and scope from this fragment
        Function0<PinSettingFragment> ownerProducer = () -> this;
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
            ViewModelStore viewModelStore = ownerProducer.invoke().getViewModelStore();
            Fragment fragment = PinSettingFragment.this;
            CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
            Scope scope = CameraProfileProvider.getKoinScope(fragment);
            // Resolving against this fragment's ViewModelStore reuses a stored BiometricController
            // instead of creating a new one.
            return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(BiometricController.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
        });
        this.bindingProperty = MiscHelper.viewBindingFragment(this, PinBindingFunction.INSTANCE);
        this.biometricHelper = new BiometricHelper(this);
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (BiometricController) ((Lazy) this.viewModelLazy).getValue();
    }

    @Override
    public final void handleEffect(ViewEvent viewEvent) {
        if (viewEvent instanceof UnitEvent) {
            ConstraintLayout root = getBinding().rootView;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewUtils.onUnitEvent(root);
        } else if (viewEvent instanceof PinSettingEvent.Visible) {
            CheckableBinding binding = getBinding();
            // 0 is View.VISIBLE and the 8 used below is View.GONE, so hiding removes the row from
            // the layout instead of leaving a gap.
            binding.biometricDivider.setVisibility(0);
            binding.biometricLayout.setVisibility(0);
        } else if (viewEvent instanceof PinSettingEvent.Hidden) {
            CheckableBinding binding2 = getBinding();
            binding2.biometricDivider.setVisibility(8);
            binding2.biometricLayout.setVisibility(8);
        } else if (viewEvent instanceof PinSettingEvent.PinToggled) {
            // setChecked also fires the PinSwitchListener attached in onViewCreated whenever the
            // state changes.
            getBinding().pinSwitch.setChecked(((PinSettingEvent.PinToggled) viewEvent).enabled);
        } else if (viewEvent instanceof PinSettingEvent.BiometricToggled) {
            getBinding().biometricSwitch.setChecked(((PinSettingEvent.BiometricToggled) viewEvent).enabled);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        BiometricController viewModel = (BiometricController) ((Lazy) this.viewModelLazy).getValue();
        // Reloads on every resume; on first display this runs right after the load started in
        // onViewCreated, so those events arrive twice.
        BaseViewModel.launchDataLoad(viewModel, new LoadSettingCoroutine(viewModel, null));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        CheckableBinding binding = getBinding();
        binding.header.setCloseButtonListener(new PinSettingLambda(1, this));
        binding.pinSwitch.setOnCheckedChangeListener(new PinSwitchListener(this));
        // The biometric listener receives the binding as well as the fragment.
        binding.biometricSwitch.setOnCheckedChangeListener(new BiometricSwitchListener(this, binding));
        binding.menuItem.setItemClickListener((Function0) new FragmentActionLambda(3, this));
        BiometricController viewModel = (BiometricController) ((Lazy) this.viewModelLazy).getValue();
        // Same load as in onResume, started here so the switches are set once the view exists.
        BaseViewModel.launchDataLoad(viewModel, new LoadSettingCoroutine(viewModel, null));
    }

    public final CheckableBinding getBinding() {
        return (CheckableBinding) this.bindingProperty.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final Scope provideResult() {
        // Returns the fragment-scoped Koin scope.
        return (Scope) this.scopeLazy.getValue();
    }

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(PinSettingFragment.class, "binding", "getBinding()Lcom/cytalor/databinding/FragmentSettingPinBinding;", 0);
        delegatedProperties = new KProperty[]{property};
    }
}
