/*
 * Shows the notification preferences screen, with four check boxes (push, email, SMS, marketing),
 * a header with a close button and a progress indicator. On view creation it starts observing the
 * view model, launches the settings load with NotificationSettingErrorHandler as its failure path,
 * and attaches the check-box listeners. Events come back through handleEffect, which toggles
 * clickability and the progress bar for Loading and Idle, shows a toast for errors and copies
 * returned settings into the check boxes. The view model, Koin scope and binding are resolved
 * lazily on first use.
 */
package com.cytalor.presenter.setting.notification;

import base.BaseFragment;
import base.CloseClickAction;

import com.cytalor.R;

import app.common.MiscHelper;
import app.common.ViewUtils;
import app.provider.ResponseProvider;
import databinding.NotificationSettingBinding;
import org.koin.androidx.scope.FragmentExtKt;
import org.koin.core.scope.Scope;
import model.NotificationModel;
import model.NotificationSettingModel;
import app.database.CameraProfileProvider;
import app.notification.toggle.EmailToggleListener;
import app.notification.toggle.MarketingToggleListener;
import app.notification.toggle.PushToggleListener;
import app.notification.toggle.SmsToggleListener;
import app.ui.common.FragmentViewBindingProperty;
import app.ui.common.UnitEvent;
import app.ui.common.ViewEvent;
import kotlin.LazyKt;
import org.koin.androidx.viewmodel.GetViewModelKt;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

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

public final class NotificationSettingFragment extends BaseFragment<NotificationSettingViewModel, NotificationSettingEvent> implements ResponseProvider {

    /**
     * Holds the binding property reference; it is filled in the static initializer and passed to
     * bindingProperty.getValue.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Fragment-scoped Koin scope, returned by provideResult.
     */
    public final Lazy scopeLazy;
    /**
     * Typed as Object but holds a kotlin Lazy; getViewModel casts it back before reading.
     */
    public final Object viewModelLazy;
    public final FragmentViewBindingProperty bindingProperty;

    public NotificationSettingFragment() {
        super(R.layout.fragment_notification_setting);
        this.scopeLazy = FragmentExtKt.fragmentScope(this, true);
        // The view model store comes from the owner, the extras and scope from this fragment
        Function0<NotificationSettingFragment> ownerProducer = () -> this;
        // NONE mode skips locking, so the first read must come from one thread, which fragment
        // lifecycle callbacks on the main thread satisfy.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> {
            ViewModelStore viewModelStore = ownerProducer.invoke().getViewModelStore();
            Fragment fragment = NotificationSettingFragment.this;
            CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
            Scope scope = CameraProfileProvider.getKoinScope(fragment);
            // Resolving against this fragment's ViewModelStore returns the instance already stored
            // there instead of creating a new one.
            return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(NotificationSettingViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, scope, null);
        });
        // The binding is built from the fragment's view by NotificationBindingFunction, so
        // getBinding is only usable while that view exists.
        this.bindingProperty = MiscHelper.viewBindingFragment(this, NotificationBindingFunction.INSTANCE);
    }

    @Override
    public final NotificationSettingViewModel getViewModel() {
        return (NotificationSettingViewModel) ((Lazy) this.viewModelLazy).getValue();
    }

    @Override
    public final void handleEffect(ViewEvent viewEvent) {
        // UnitEvent is checked first and handled by passing the root view to
        // ViewUtils.onUnitEvent.
        if (viewEvent instanceof UnitEvent) {
            ConstraintLayout root = getBinding().rootView;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewUtils.onUnitEvent(root);
        } else if (viewEvent instanceof NotificationSettingEvent.Loading) {
            // While a request runs, the check boxes stop accepting clicks, so the user cannot
            // change a setting until Idle arrives.
            NotificationSettingBinding binding = getBinding();
            binding.pushCheckBox.setClickable(false);
            binding.emailCheckBox.setClickable(false);
            binding.smsCheckBox.setClickable(false);
            binding.marketingCheckBox.setClickable(false);
            ((ProgressBar) getBinding().progress.indicator).setVisibility(View.VISIBLE);
        } else if (viewEvent instanceof NotificationSettingEvent.Idle) {
            NotificationSettingBinding binding2 = getBinding();
            binding2.pushCheckBox.setClickable(true);
            binding2.emailCheckBox.setClickable(true);
            binding2.smsCheckBox.setClickable(true);
            binding2.marketingCheckBox.setClickable(true);
            ((ProgressBar) getBinding().progress.indicator).setVisibility(View.GONE);
        } else if (viewEvent instanceof NotificationSettingEvent.ErrorMessage) {
            Toast.makeText(requireContext(), ((NotificationSettingEvent.ErrorMessage) viewEvent).message, Toast.LENGTH_LONG).show();
        } else if (viewEvent instanceof NotificationSettingEvent.GetSettingSuccess) {
            // Both success events end in showSettings, so a fetch and an update refresh the check
            // boxes the same way.
            showSettings(((NotificationSettingEvent.GetSettingSuccess) viewEvent).notificationModel);
        } else if (viewEvent instanceof NotificationSettingEvent.UpdateSettingSuccess) {
            showSettings(((NotificationSettingEvent.UpdateSettingSuccess) viewEvent).notificationModel);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        observeViewModel();
        NotificationSettingViewModel viewModel = getViewModel();
        // Loads the stored settings; on failure NotificationSettingErrorHandler sends Idle and, if
        // the throwable has a message, an ErrorMessage.
        viewModel.launchCatching(new NotificationSettingCoroutine(viewModel, null), new NotificationSettingErrorHandler(viewModel, null));
        NotificationSettingBinding binding = getBinding();
        binding.header.setCloseButtonListener(new CloseClickAction(2, this));
        // CompoundButton also notifies these listeners when showSettings calls setChecked and the
        // state changes, not only on user taps.
        binding.pushCheckBox.setOnCheckedChangeListener(new PushToggleListener(this));
        binding.emailCheckBox.setOnCheckedChangeListener(new EmailToggleListener(this));
        binding.smsCheckBox.setOnCheckedChangeListener(new SmsToggleListener(this));
        binding.marketingCheckBox.setOnCheckedChangeListener(new MarketingToggleListener(this));
    }

    /**
     * Copies each flag from the model's settings into its check box; if settings is null, the
     * boxes keep their current state.
     */
    public final void showSettings(NotificationModel notificationModel) {
        NotificationSettingModel settings = notificationModel.settings;
        if (settings != null) {
            getBinding().pushCheckBox.setChecked(settings.pushEnabled);
            getBinding().emailCheckBox.setChecked(settings.emailEnabled);
            getBinding().smsCheckBox.setChecked(settings.smsEnabled);
            getBinding().marketingCheckBox.setChecked(settings.marketingEnabled);
        }
    }

    public final NotificationSettingBinding getBinding() {
        // delegatedProperties[0] is the property reference that the delegate expects for the
        // binding.
        return (NotificationSettingBinding) this.bindingProperty.getValue(this, delegatedProperties[0]);
    }

    @Override
    public final Scope provideResult() {
        return (Scope) this.scopeLazy.getValue();
    }

    static {
        // Builds the reference for the binding property once, when the class loads.
        PropertyReference1Impl property = new PropertyReference1Impl(NotificationSettingFragment.class, "binding", "getBinding()Lcom/cytalor/databinding/FragmentNotificationSettingBinding;", 0);
        delegatedProperties = new KProperty[]{property};
    }
}
