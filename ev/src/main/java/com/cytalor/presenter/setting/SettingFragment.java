/*
 * Runs the settings screen. It inflates the settings layout, reads its binding lazily through
 * SettingBindingFactory, and resolves SettingViewModel from Koin with this fragment as the view
 * model store owner. onViewCreated first shows the current language, then attaches a click
 * listener to each menu item. getViewModel and provideResult expose the view model and the
 * fragment's Koin scope.
 */
package com.cytalor.presenter.setting;

import app.ui.common.BaseViewModel;
import app.ui.common.FragmentViewBindingProperty;

import app.common.MiscHelper;

import com.cytalor.R;
import com.cytalor.databinding.FragmentSettingBinding;
import com.cytalor.presenter.MenuItemView;

import station.connector.ui.DeferredFragmentAction;

import org.koin.core.scope.Scope;

import base.BaseFragment;

import viewbinding.FragmentActionLambda;
import viewbinding.FragmentNavigationLambda;

import kotlin.LazyKt;

import app.database.CameraProfileProvider;

import org.koin.androidx.viewmodel.GetViewModelKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import kotlinsupport.PropertyRef;
import kotlinsupport.ReflectionSupport;


import menuactions.MenuClickAction;

import app.provider.ResponseProvider;

import app.favorite.RouteActionLambda;

import org.koin.androidx.scope.FragmentExtKt;

import settingactions.SettingActionLambda;
import settingactions.AboutClickAction;

import settings.SettingClickListener;
import settings.SettingViewModel;

import android.os.Bundle;
import java.util.Locale;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class SettingFragment extends BaseFragment implements ResponseProvider {
    /**
     * Key for the binding delegate; every binding read in this class passes bindingProperties[0].
     */
    public static final KProperty<Object>[] bindingProperties;
    public final Lazy binding = FragmentExtKt.fragmentScope(this, true);
    /**
     * Holds a Lazy of SettingViewModel; the first call to getViewModel triggers the Koin
     * resolution, and later calls reuse the result.
     */
    public final Object viewModel;
    public final FragmentViewBindingProperty bindingDelegate;

    static {
        PropertyRef bindingProperty = new PropertyRef(SettingFragment.class, "getBinding()Lcom/cytalor/databinding/FragmentSettingBinding;");
        // null check on the reflection factory
        ReflectionSupport.factory.getClass();
        bindingProperties = new KProperty[]{bindingProperty};
    }

    /**
     * Supplies the fragment whose ViewModelStore holds the view model, which ties the view model
     * to this fragment's store.
     */
    final class SettingOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
        SettingOwnerProvider() {
            super(0);
        }

        @Override
        public final Fragment invoke() {
            return SettingFragment.this;
        }
    }

    final class SettingViewModelProvider extends Lambda<Object> implements Function0<Object> {
        private final SettingOwnerProvider ownerProvider;

        SettingViewModelProvider(SettingOwnerProvider ownerProvider) {
            super(0);
            this.ownerProvider = ownerProvider;
        }

        @Override
        public final Object invoke() {
            ViewModelStore viewModelStore = ownerProvider.invoke().getViewModelStore();
            Fragment fragment = SettingFragment.this;
            // Creation extras come from the fragment's defaults and must not be null; the check
            // below throws if they are.
            CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
            Scope scope = CameraProfileProvider.getKoinScope(fragment);
            // Koin resolves SettingViewModel through this store and the fragment's scope; an
            // instance already held in the store is returned instead of a new one.
            return GetViewModelKt.resolveViewModel(ReflectionSupport.kotlinClass(SettingViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
        }
    }

    public SettingFragment() {
        super(R.layout.fragment_setting);
        SettingOwnerProvider settingOwnerProvider = new SettingOwnerProvider();
        // NONE skips locking, so the lazy value must only be read from a single thread, the one
        // that runs the fragment callbacks.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SettingViewModelProvider(settingOwnerProvider));
        this.bindingDelegate = MiscHelper.viewBindingFragment(this, SettingBindingFactory.INSTANCE);
    }

    @Override
    public final Scope provideResult() {
        return (Scope) this.binding.getValue();
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (SettingViewModel) ((Lazy) this.viewModel).getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // initMenu reads the binding itself, so it runs after super.onViewCreated, once the view
        // exists.
        initMenu();
        FragmentSettingBinding settingBinding = (FragmentSettingBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
        settingBinding.header.setCloseButtonListener(new FragmentActionLambda(2, this));
        ((MenuItemView) settingBinding.imagePair.secondImage).setItemClickListener(new RouteActionLambda(3, this));
        ((MenuItemView) settingBinding.imagePair.firstImage).setItemClickListener(new DeferredFragmentAction(2, this));
        // The first menu item gets a shared listener instance, while the other items each get a
        // new lambda bound to this fragment.
        settingBinding.menuPair.firstItem.setItemClickListener(SettingClickListener.INSTANCE);
        settingBinding.menuPair.secondItem.setItemClickListener(new FragmentNavigationLambda(1, this));
        ((MenuItemView) settingBinding.group.root).setItemClickListener(new MenuClickAction(2, this));
        ((MenuItemView) settingBinding.layoutPair.secondLayout).setItemClickListener(new SettingActionLambda(this, 2));
        ((MenuItemView) settingBinding.layoutPair.firstLayout).setItemClickListener(new AboutClickAction(this, 3));
    }

    /** Shows the app's current language on the language item. */
    private void initMenu() {
        FragmentSettingBinding settingBinding = (FragmentSettingBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
        // Takes the primary locale of the current resource configuration and names it in its own
        // language. For a French locale, getDisplayLanguage(locale) gives français rather than
        // French.
        Locale locale = getResources().getConfiguration().getLocales().get(0);
        ((MenuItemView) settingBinding.imagePair.secondImage).setTextSelectedResult(locale.getDisplayLanguage(locale));
    }
}
