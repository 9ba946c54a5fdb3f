/*
 * Shows the onboarding pager. onViewCreated attaches the BiometricSession to the host activity,
 * sets up the pager with an OnBoardingPageChangeListener, an OnBoardingPagerAdapter and a linked
 * indicator, and binds click handlers on three layouts. The pager and listener are held in fields
 * only while the view exists: onDestroyView unregisters the listener and clears both fields.
 * onDestroy also calls setEnabled(false) on the AppPreferences taken from the inherited
 * preferencesLazy.
 */
package com.lanrobex.presenter;

import androidx.viewbinding.ViewBindings;

import app.saved.listeners.ActionInvoker;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.lanrobex.R;
import com.lanrobex.databinding.FragmentOnboardingBinding;

import app.ui.common.FragmentViewBindingProperty;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.onboarding.FragmentCallbackAction;
import app.onboarding.OnBoardingPageChangeListener;
import app.onboarding.OnBoardingPagerAdapter;
import app.onboarding.ViewClickAction;

import app.charger.repository.AppPreferences;

import maintenance.MaintenanceBaseFragment;

import biometric.BiometricSession;

import app.common.MiscHelper;
import app.common.ViewUtils;
import kotlin.LazyKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class OnBoardingFragment extends MaintenanceBaseFragment {
    // Property reference handed to the view binding delegate
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{new PropertyReference1Impl(OnBoardingFragment.class, "binding", "getBinding()Lcom/lanrobex/databinding/FragmentOnboardingBinding;", 0)};

    /**
     * This is created in the constructor from OnBoardingBindingFactory.INSTANCE and always read
     * with bindingProperties[0].
     */
    public final FragmentViewBindingProperty bindingDelegate;
    /**
     * Non-null only between onViewCreated and onDestroyView, together with viewPager.
     */
    public OnBoardingPageChangeListener pageChangeCallback;
    public ViewPager2 viewPager;

    public final Object viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
        @Override
        public final Object invoke() {
            return OnBoardingFragment.viewModelLazy$lambda$0(OnBoardingFragment.this);
        }
    });

    public OnBoardingFragment() {
        super(R.layout.fragment_onboarding);
        this.bindingDelegate = MiscHelper.viewBindingFragment(this, OnBoardingBindingFactory.INSTANCE);
    }

    public static final BiometricSession viewModelLazy$lambda$0(OnBoardingFragment onBoardingFragment) {
        // The lookup uses the fragment's Koin scope, and the result is cached by the synchronized
        // lazy that calls it.
        return (BiometricSession) AndroidKoinScopeExtKt.getKoinScope(onBoardingFragment).get(Reflection.getOrCreateKotlinClass(BiometricSession.class), null, null);
    }

    @Override
    public final void onDestroy() {
        // The base class is destroyed first; then, on every destroy, the AppPreferences from the
        // inherited preferencesLazy is set to disabled.
        super.onDestroy();
        ((AppPreferences) ((Lazy) this.preferencesLazy).getValue()).setEnabled(false);
        // If no view is current, both fields are null and there is no callback to unregister.
        OnBoardingPageChangeListener onBoardingPageChangeListener = this.pageChangeCallback;
        if (onBoardingPageChangeListener == null || this.viewPager == null) {
            return;
        }
        ViewPager2 viewPager2 = this.viewPager;
        // Drops the callback from the pager's registered page change callbacks
        viewPager2.unregisterOnPageChangeCallback(onBoardingPageChangeListener);
    }

    @Override
    public final void onDestroyView() {
        // Both values are read into locals, and the callback is unregistered only when both exist.
        // Both fields are then cleared before super.onDestroyView, so no pager outlives its view,
        // and a later onDestroy finds them null and returns early.
        OnBoardingPageChangeListener listener = this.pageChangeCallback;
        ViewPager2 pager = this.viewPager;
        if (listener != null && pager != null) {
            pager.unregisterOnPageChangeCallback(listener);
        }
        this.pageChangeCallback = null;
        this.viewPager = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // After the base setup, the BiometricSession is attached to requireActivity(), which
        // throws IllegalStateException if the fragment has no activity.
        super.onViewCreated(view, bundle);
        ((BiometricSession) ((Lazy) this.viewModelLazy).getValue()).attach(requireActivity());
        KProperty<Object>[] properties = bindingProperties;
        FragmentViewBindingProperty fragmentViewBindingProperty = this.bindingDelegate;
        // The binding is read through the delegate using the single property reference in
        // bindingProperties.
        FragmentOnboardingBinding binding = (FragmentOnboardingBinding) fragmentViewBindingProperty.getValue(this, properties[0]);
        ViewPager2 viewPager2 = binding.pager;
        // The pager and the callback are kept in fields so that onDestroyView can unregister the
        // callback.
        this.viewPager = viewPager2;
        OnBoardingPageChangeListener onBoardingPageChangeListener = new OnBoardingPageChangeListener();
        this.pageChangeCallback = onBoardingPageChangeListener;
        viewPager2.registerOnPageChangeCallback(onBoardingPageChangeListener);
        viewPager2.setAdapter(new OnBoardingPagerAdapter());
        // The indicator is linked only after the pager has its adapter and callback.
        binding.indicator.setViewPager2(viewPager2);
        FragmentOnboardingBinding fragmentOnboardingBinding = (FragmentOnboardingBinding) fragmentViewBindingProperty.getValue(this, properties[0]);
        // Each layout from the binding gets a click handler that holds this fragment;
        // ViewUtils.bindClick attaches it.
        ViewUtils.bindClick(fragmentOnboardingBinding.layoutOne, new FragmentCallbackAction(0, this));
        ViewUtils.bindClick(fragmentOnboardingBinding.layoutTwo, new ViewClickAction(0, this));
        ViewUtils.bindClick(fragmentOnboardingBinding.layout, new ActionInvoker(1, this));
    }
}
