/*
 * Shows the stored user profile's card id on a screen and wires the header's close button. The
 * fragment inflates its layout by resource id and reads its binding from a delegate that
 * RfidBindingFactory feeds. AppPreferences is resolved from the fragment's Koin scope on first
 * use. onViewCreated reads the user from those preferences and fills the text view, and
 * provideResult exposes the fragment's own Koin scope.
 */
package com.cytalor.presenter.rfid;

import app.ui.common.FragmentViewBindingProperty;

import app.common.MiscHelper;

import app.filter.checker.FilterActionLambda2;

import com.component.view.HeaderView;
import com.cytalor.R;
import com.cytalor.databinding.FragmentRfidBinding;

import org.koin.core.scope.Scope;

import base.AddressFragmentRef;

import kotlin.LazyKt;

import app.database.CameraProfileProvider;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import kotlinsupport.PropertyRef;
import kotlinsupport.ReflectionSupport;


import app.charger.repository.AppPreferences;

import app.provider.ResponseProvider;

import org.koin.androidx.scope.FragmentExtKt;

import app.user.UserProfile;

import android.os.Bundle;
import android.view.View;

public final class RfidFragment extends AddressFragmentRef implements ResponseProvider {
    /**
     * Holds the KProperty passed as the key on every read of the binding delegate; index 0 is its
     * only entry.
     */
    public static final KProperty<Object>[] bindingProperties;
    /**
     * Koin scope tied to this fragment, created lazily on first access through provideResult.
     */
    public final Lazy binding = FragmentExtKt.fragmentScope(this, true);
    /**
     * Holds a Lazy that resolves AppPreferences, not a view model. Callers cast it to Lazy before
     * reading it.
     */
    public final Object viewModel;
    public final FragmentViewBindingProperty bindingDelegate;

    static {
        PropertyRef bindingProperty = new PropertyRef(RfidFragment.class, "getBinding()Lcom/cytalor/databinding/FragmentRfidBinding;");
        // null check on the reflection factory
        ReflectionSupport.factory.getClass();
        bindingProperties = new KProperty[]{bindingProperty};
    }

    final class RfidViewModelProvider extends Lambda<Object> implements Function0<Object> {
        RfidViewModelProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return CameraProfileProvider.getKoinScope(RfidFragment.this).get(ReflectionSupport.kotlinClass(AppPreferences.class), null, null);
        }
    }

    public RfidFragment() {
        super(R.layout.fragment_rfid);
        // SYNCHRONIZED makes the Koin lookup run at most once, even if several threads read the
        // value at the same time.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RfidViewModelProvider());
        this.bindingDelegate = MiscHelper.viewBindingFragment(this, RfidBindingFactory.INSTANCE);
    }

    @Override
    public final Scope provideResult() {
        return (Scope) this.binding.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentRfidBinding rfidBinding = (FragmentRfidBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
        UserProfile userProfile = ((AppPreferences) ((Lazy) this.viewModel).getValue()).getUserKey();
        // With no stored user profile the text view keeps whatever text the layout gave it.
        if (userProfile != null) {
            rfidBinding.textView.setText(userProfile.cardId);
        }
        HeaderView headerView = ((FragmentRfidBinding) this.bindingDelegate.getValue(this, bindingProperties[0])).header;
        headerView.setCloseButtonListener(new FilterActionLambda2(1, headerView));
    }
}
