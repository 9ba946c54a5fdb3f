/*
 * Builds the deactivation screen with Koin-backed lazies for the view model, a biometric
 * repository and a biometric session. When the view is created, the session is set on the
 * repository and attached to the activity, and the switch is reset before its listener is set.
 * render maps each event to a UI change. A LogoutRequested event launches a logout coroutine on
 * the view model, with LogoutCoroutine as its error path.
 */
package com.cytalor.presenter.setting.deactivate;

import kotlin.LazyKt;

import base.BaseFragment;

import app.ui.common.FragmentViewBindingProperty;

import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.ui.common.BaseViewModel;
import app.ui.common.UnitEvent;
import app.ui.common.ViewEvent;

import app.common.MiscHelper;
import app.common.ViewUtils;

import com.cytalor.R;

import ui.binding2.HeaderSwitchBinding;

import ui.listener.DeactivateViewModel;
import ui.listener.DeactivateSwitchListener;

import biometric.BiometricRepository;
import biometric.BiometricSession;

import viewbinding.FragmentNavigationLambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.component.view.HeaderView;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.scope.FragmentExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.scope.Scope;

/**
 * Account deactivation screen. A switch drives DeactivateViewModel, and render turns its
 * DeactivateState events into UI changes. getScope() exposes scope$delegate as Scope.
 */
public final class DeactivateAccountFragment extends BaseFragment implements AndroidScopeComponent {
    public static final KProperty<Object>[] $$delegatedProperties;
    /**
     * The fragment's Koin scope is created lazily; getScope and onCloseScope use it.
     */
    public final Lazy scope$delegate = FragmentExtKt.fragmentScope(this, true);
    public final Object viewModel$delegate;
    public final FragmentViewBindingProperty bindingDelegate;
    /**
     * These two fields are Kotlin Lazy objects typed as Object; their values are a
     * BiometricRepository and a BiometricSession, read through casts in onViewCreated.
     */
    public final Object sessionManager;
    public final Object authHelper;

    static {
        KProperty<Object>[] kPropertyArr = new KProperty[1];
        kPropertyArr[0] = new PropertyReference1Impl(DeactivateAccountFragment.class, "binding", "getBinding()Lcom/cytalor/databinding/FragmentDeactivateAccountBinding;", 0);
        $$delegatedProperties = kPropertyArr;
    }

    public DeactivateAccountFragment() {
        super(R.layout.fragment_deactivate_account);
        // Resolves DeactivateViewModel from this fragment's ViewModelStore and default creation
        // extras, inside the scope from AndroidKoinScopeExtKt.getKoinScope.
        final class ViewModelProducer extends Lambda implements Function0 {
            public ViewModelProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelStore viewModelStore = DeactivateAccountFragment.this.getViewModelStore();
                Fragment fragment = DeactivateAccountFragment.this;
                CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(fragment);
                return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(DeactivateViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, koinScope, null);
            }
        }
        // Mode NONE does no locking, so the first access to the view model must not race across
        // threads.
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer());
        bindingDelegate = MiscHelper.viewBindingFragment(this, DeactivateAccountBindingFactory.INSTANCE);
        // The repository and the session share SYNCHRONIZED mode, so each Koin get runs at most
        // once even under concurrent access.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        final class RepositoryProducer extends Lambda implements Function0 {
            public RepositoryProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AndroidKoinScopeExtKt.getKoinScope(DeactivateAccountFragment.this).get(Reflection.getOrCreateKotlinClass(BiometricRepository.class), null, null);
            }
        }
        sessionManager = LazyKt.lazy(mode, new RepositoryProducer());
        final class SessionProducer extends Lambda implements Function0 {
            public SessionProducer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AndroidKoinScopeExtKt.getKoinScope(DeactivateAccountFragment.this).get(Reflection.getOrCreateKotlinClass(BiometricSession.class), null, null);
            }
        }
        authHelper = LazyKt.lazy(mode, new SessionProducer());
    }

    @Override
    public final Scope getScope() {
        return (Scope) this.scope$delegate.getValue();
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (DeactivateViewModel) ((Lazy) this.viewModel$delegate).getValue();
    }

    @Override
    public final void render(ViewEvent event) {
        // Events are told apart with instanceof checks, so the singleton states and each new
        // LogoutFailed instance are all matched the same way.
        if (event instanceof UnitEvent) {
            ConstraintLayout root = getBinding().root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewUtils.hideKeyboard(root);
        } else if (event instanceof DeactivateState.Loading) {
            ((ProgressBar) getBinding().switchView.progressBar).setVisibility(View.VISIBLE);
        } else if (event instanceof DeactivateState.Idle) {
            ((ProgressBar) getBinding().switchView.progressBar).setVisibility(View.GONE);
        } else if (event instanceof DeactivateState.DeactivateFailed) {
            // Unchecking the switch puts it back to its resting state after a failed deactivation;
            // the failure toast follows.
            getBinding().toggle.setChecked(false);
            Toast.makeText(requireContext(), "Deactivate failed", Toast.LENGTH_LONG).show();
        } else if (event instanceof DeactivateState.LogoutRequested) {
            DeactivateViewModel viewModel = (DeactivateViewModel) ((Lazy) this.viewModel$delegate).getValue();
            // The second argument is a LogoutCoroutine, whose invoke expects a Throwable; it turns
            // a logout error into Idle followed by LogoutFailed.
            viewModel.launch(new DoLogoutCoroutine(viewModel, null), new LogoutCoroutine(viewModel, null));
        } else if (event instanceof DeactivateState.LogoutSucceeded) {
            Toast.makeText(requireContext(), "Logout success", Toast.LENGTH_LONG).show();
        } else if (event instanceof DeactivateState.LogoutFailed) {
            // For example, an error string of "logout error = timeout" produces the toast "Logout
            // failed: logout error = timeout".
            Toast.makeText(requireContext(), "Logout failed: " + ((DeactivateState.LogoutFailed) event).error, Toast.LENGTH_LONG).show();
        }
    }

    public final HeaderSwitchBinding getBinding() {
        return (HeaderSwitchBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Setting the session on the repository comes before attach, so the repository already
        // holds the session once it is bound to the activity.
        BiometricRepository repository = (BiometricRepository) ((Lazy) this.sessionManager).getValue();
        Object authHelper = this.authHelper;
        repository.session = (BiometricSession) ((Lazy) authHelper).getValue();
        ((BiometricSession) ((Lazy) authHelper).getValue()).attach(requireActivity());
        observeViewModel();
        // The switch is reset before its listener is set, so this setChecked call cannot start a
        // deactivation.
        getBinding().toggle.setChecked(false);
        HeaderSwitchBinding binding = getBinding();
        HeaderView headerView = binding.header;
        // The close listener is built with the header view itself; the switch listener gets the
        // fragment, which lets it reach the view model.
        headerView.setCloseButtonListener(new FragmentNavigationLambda(2, headerView));
        DeactivateSwitchListener deactivateSwitchListener = new DeactivateSwitchListener(this);
        binding.toggle.setOnCheckedChangeListener(deactivateSwitchListener);
    }

    @Override
    public void onCloseScope() {
        // Uses the interface's default close behaviour for the lazily created scope.
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }
}
