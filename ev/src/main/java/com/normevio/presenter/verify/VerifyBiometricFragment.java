/*
 * Checks a user's PIN and can show a biometric prompt before the PIN pad. Koin resolves the view
 * model, preferences, repository and session lazily. onViewCreated gives the repository the
 * session and attaches that session to the host activity. If biometrics are allowed and a
 * non-empty PIN is stored, it builds a prompt through the BiometricHelper and sets the helper's
 * listeners. It then wires the title, PIN text watcher and keypad to one binding. handleViewEvent
 * turns logout results into toasts.
 */
package com.normevio.presenter.verify;

import org.koin.core.scope.Scope;

import androidx.viewbinding.ViewBindings;

import app.ui.ActionLambda;

import app.common.MiscHelper;
import app.ui.common.ViewUtils;

import base.BaseFragment;

import app.biometric.BiometricAuthCallback;
import app.biometric.BiometricHelper;

import app.ui.common.BaseViewModel;
import app.ui.common.FragmentViewBindingProperty;
import app.ui.common.ViewEvent;

import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.normevio.databinding.FragmentVerifyBiometricBinding;
import com.normevio.databinding.PinKeypadBinding;

import biometric.BiometricRepository;
import biometric.BiometricSession;

import biometric.verify.BiometricVerifier;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import biometric.create.BiometricViewModel;

import kotlin.reflect.KProperty;

import app.charger.repository.AppPreferences;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.scope.FragmentExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import timber.log.Timber;

/**
 * Verifies a PIN, and optionally shows a biometric prompt first when the user allows biometrics
 * and a PIN exists.
 */
public final class VerifyBiometricFragment extends BaseFragment implements AndroidScopeComponent {

    /**
     * Made once in the constructor with this fragment. The success, error and failure listeners
     * are stored on it in onViewCreated.
     */
    public final BiometricHelper biometricPromptCompat;

    /**
     * A delegate built from Binder2.BINDER. It is read with delegatedProperties[0] as the property
     * argument.
     */
    public final FragmentViewBindingProperty bindingProperty;

    /**
     * Resolved on first read through ViewModelProducer. getViewModel returns this same instance.
     */
    public final Object viewModelLazy;

    /**
     * Despite its name, this yields AppPreferences. It is used for the biometric flag and the
     * stored PIN.
     */
    public final Object settingsServiceLazy;

    /**
     * Despite its name, this yields the BiometricRepository, not the session.
     */
    public final Object sessionServiceLazy;

    /**
     * Yields the BiometricSession that is shared between the repository and the host activity.
     */
    public final Object promptServiceLazy;
    /**
     * Backs getScope. The scope is created on first access, not in the constructor.
     */
    public final Lazy componentScope;
    /**
     * Index 0 is the binding property passed to every bindingProperty.getValue call below, so the
     * order of this array must not change.
     */
    public static final KProperty<Object>[] delegatedProperties;

    static {
        // A reflective reference to the binding property and its getter signature, so the delegate
        // can be given a KProperty.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(VerifyBiometricFragment.class, "binding", "getBinding()Lcom/normevio/databinding/FragmentVerifyBiometricBinding;", 0);
        Reflection.property1(bindingProperty);
        delegatedProperties = new KProperty[]{bindingProperty};
    }

    /**
     * Resolves the verifier against this fragment's own ViewModelStore and Koin scope, not the
     * activity's.
     */
    public final class ViewModelProducer extends Lambda<BiometricVerifier> implements Function0<BiometricVerifier> {

        public ViewModelProducer() {
            super(0);
        }

        @Override 
        public final BiometricVerifier invoke() {
            // A later call with the same store gets the view model already kept in that store, not
            // a new one.
            ViewModelStore viewModelStore = VerifyBiometricFragment.this.getViewModelStore();
            Fragment fragment = VerifyBiometricFragment.this;
            CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
            Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(fragment);
            return (BiometricVerifier) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(BiometricVerifier.class), viewModelStore, null, defaultViewModelCreationExtras, null, koinScope, null);
        }
    }

    /**
     * Looks up AppPreferences in the fragment's Koin scope with no qualifier or parameters.
     */
    public final class PreferencesProducer extends Lambda<AppPreferences> implements Function0<AppPreferences> {

        public PreferencesProducer() {
            super(0);
        }

        @Override 
        public final AppPreferences invoke() {
            Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(VerifyBiometricFragment.this);
            return (AppPreferences)koinScope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
        }
    }

    /**
     * Same lookup pattern as PreferencesProducer, for the repository.
     */
    public final class RepositoryProducer extends Lambda<BiometricRepository> implements Function0<BiometricRepository> {

        public RepositoryProducer() {
            super(0);
        }

        @Override 
        public final BiometricRepository invoke() {
            Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(VerifyBiometricFragment.this);
            return (BiometricRepository) koinScope.get(Reflection.getOrCreateKotlinClass(BiometricRepository.class), null, null);
        }
    }

    /**
     * Same lookup pattern, for the session. The SYNCHRONIZED lazy runs it at most once.
     */
    public final class SessionProducer extends Lambda<BiometricSession> implements Function0<BiometricSession> {

        public SessionProducer() {
            super(0);
        }

        @Override 
        public final BiometricSession invoke() {
            Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(VerifyBiometricFragment.this);
            return (BiometricSession) koinScope.get(Reflection.getOrCreateKotlinClass(BiometricSession.class), null, null);
        }
    }

    public VerifyBiometricFragment() {
        // The layout id is passed up to BaseFragment.
        super(2131493021);
        this.componentScope = FragmentExtKt.fragmentScope(this, true);
        // NONE means no locking, so read the view model only from the main thread.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProducer());
        this.bindingProperty = MiscHelper.viewBindingFragment(this, Binder2.BINDER);
        LazyThreadSafetyMode synchronizedMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.settingsServiceLazy = LazyKt.lazy(synchronizedMode, new PreferencesProducer());
        this.sessionServiceLazy = LazyKt.lazy(synchronizedMode, new RepositoryProducer());
        this.promptServiceLazy = LazyKt.lazy(synchronizedMode, new SessionProducer());
        // The helper keeps this fragment as its host, and later steps read it back through
        // helper.fragment.
        this.biometricPromptCompat = new BiometricHelper(this);
    }

    /**
     * The first call creates the fragment scope. Later calls return that same scope.
     */
    @Override 
    public final Scope getScope() {
        return (Scope) this.componentScope.getValue();
    }

    /**
     * Returns the verifier from viewModelLazy, and resolves it first if it has not been read yet.
     */
    @Override // P2.BaseFragment
    public final BaseViewModel getViewModel() {
        return (BiometricVerifier) ((Lazy) this.viewModelLazy).getValue();
    }

    /**
     * Both results use toast length 1, which is Toast.LENGTH_LONG. Any other view event is ignored
     * here.
     */
    @Override // P2.BaseFragment
    public final void handleViewEvent(ViewEvent viewEffect) {
        if(viewEffect instanceof LogoutResult.LogoutSuccess) {
            Toast.makeText(this.requireContext(), "Logout success", 1).show();
        }
        else if(viewEffect instanceof LogoutResult.LogoutFail) {
            // The failure's error string is shown as the toast text as it is.
            Toast.makeText(this.requireContext(), ((LogoutResult.LogoutFail)viewEffect).error, 1).show();
        }
    }

    @Override 
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The base class runs before any repository, session or binding work here.
        super.onViewCreated(view, savedInstanceState);
        // The repository gets the same session instance that is attached to the host activity.
        BiometricRepository biometricRepository = (BiometricRepository) ((Lazy) this.sessionServiceLazy).getValue();
        biometricRepository.session = (BiometricSession) ((Lazy) this.promptServiceLazy).getValue();
        ((BiometricSession) ((Lazy) this.promptServiceLazy).getValue()).attach(this.requireActivity());
        // Holds the lazy, not the value. Each getValue below returns the same AppPreferences.
        Object settingViewModel = this.settingsServiceLazy;
        Object bindingValue = this.bindingProperty.getValue(this, VerifyBiometricFragment.delegatedProperties[0]);
        // An empty stored PIN counts as no PIN, so no biometric prompt is shown even if biometrics
        // are allowed. The keypad below is wired either way.
        boolean hasCreatedPin = ((AppPreferences) ((Lazy) settingViewModel).getValue()).readCreatedPin().length() > 0;
        // Both conditions must hold. For example, if isAllowBiometric is true but readCreatedPin
        // returns "", the length is 0 and this branch is skipped.
        if(((AppPreferences) ((Lazy) settingViewModel).getValue()).isAllowBiometric() && hasCreatedPin) {
            // Sets up and shows the biometric prompt on the helper's host fragment.
            BiometricHelper helper = this.biometricPromptCompat;
            // The prompt, context and resources all come from the helper's host rather than from
            // this directly.
            Fragment hostFragment = helper.fragmentHost;
            Context context = hostFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            // Authentication callbacks are delivered on the main thread's executor.
            Executor executor = ContextCompat.getMainExecutor(context);
            Intrinsics.checkNotNullExpressionValue(executor, "getMainExecutor(...)");
            BiometricAuthCallback callback = new BiometricAuthCallback(helper, context);
            FragmentActivity activity = hostFragment.getActivity();
            FragmentManager childFragmentManager = hostFragment.getChildFragmentManager();
            // The prompt is bound to the host fragment, and its callbacks run on the main executor
            // above.
            BiometricPrompt biometricPrompt = new BiometricPrompt(hostFragment, executor, callback);
            Resources resources = helper.fragmentHost.requireContext().getResources();
            String title = resources.getString(2131952420);
            String negativeText = resources.getString(2131952431);
            String description = resources.getString(2131952207);
            // Prompt text is checked before any fragment work, so a bad combination throws instead
            // of showing a half-set prompt.
            if (TextUtils.isEmpty(title)) {
                throw new IllegalArgumentException("Title must be set and non-empty.");
            }
            // Negative text is required exactly when deviceCredentialAllowed is false, and
            // forbidden when it is true. Any other combination throws.
            boolean deviceCredentialAllowed = (15 & BiometricManager.Authenticators.DEVICE_CREDENTIAL) != 0;
            if (TextUtils.isEmpty(negativeText) && !deviceCredentialAllowed) {
                throw new IllegalArgumentException("Negative text must be set and non-empty.");
            }
            if (!TextUtils.isEmpty(negativeText) && deviceCredentialAllowed) {
                throw new IllegalArgumentException("Negative text must not be set if device credential authentication is allowed.");
            }
            // The 15 passed here must match the 15 in the mask check above. If only one changes,
            // the checks no longer describe the prompt that is built.
            BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder().setTitle(title).setDescription(description)
                    .setNegativeButtonText(negativeText).setAllowedAuthenticators(15).build();
            // When this is false, nothing is launched and the log line always reads "could not
            // authenticate because: false".
            boolean canAuthenticate = helper.isAvailable();
            if (canAuthenticate) {
                // Authentication starts only when the child manager exists and its state is not
                // saved. For example, after onSaveInstanceState only the error is logged.
                if (childFragmentManager == null) {
                    Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
                } else if (childFragmentManager.isStateSaved()) {
                    Log.e("BiometricPromptCompat",
                            "Unable to start authentication. Called after onSaveInstanceState().");
                } else {
                    biometricPrompt.authenticate(promptInfo);
                }
            } else {
                Timber.Forest logger = Timber.Forest;
                // Timber applies this tag to the next log call only.
                logger.tag("MEA_LOG");
                logger.d("could not authenticate because: " + canAuthenticate);
            }
            // These handlers are set on every pass through this branch, even when authentication
            // could not start.
            helper.successListener = new SuccessNavigation(0, this);
            helper.errorListener = ErrorLogListener.INSTANCE;
            helper.failureListener = FailureListener.INSTANCE;
        }
        // Keypad and PIN input are wired whether or not the biometric prompt ran. Each key
        // listener gets the same binding that the text watcher uses.
        FragmentVerifyBiometricBinding binding = (FragmentVerifyBiometricBinding) this.bindingProperty.getValue(this, VerifyBiometricFragment.delegatedProperties[0]);
        // Tapping the title runs ActionLambda with code 2 and this fragment.
        ViewUtils.setOnClick(binding.title, new ActionLambda(2, this));
        // The watcher gets both the fragment and the binding, so it can act on PIN changes as they
        // are typed.
        binding.pinView.addTextChangedListener(new VerifyTextWatcher(this, binding));
        PinKeypadBinding pinKeypadBinding = binding.keypad;
        // Each key listener gets the binding, so it edits the same pinView that the watcher
        // observes.
        pinKeypadBinding.key1.setOnClickListener(new OnKey1Click(binding));
        pinKeypadBinding.key2.setOnClickListener(new OnKey2Click(binding));
        // Unlike the other keys, this listener also takes a leading 0 argument.
        pinKeypadBinding.key3.setOnClickListener(new OnKey3Click(0, binding));
        pinKeypadBinding.key4.setOnClickListener(new OnKey4Click(binding));
        pinKeypadBinding.key5.setOnClickListener(new OnKey5Click(binding));
        pinKeypadBinding.key6.setOnClickListener(new OnKey6Click(binding));
        pinKeypadBinding.key7.setOnClickListener(new OnKey7Click(binding));
        pinKeypadBinding.key8.setOnClickListener(new OnKey8Click(binding));
        pinKeypadBinding.key9.setOnClickListener(new OnKey9Click(binding));
        pinKeypadBinding.key0.setOnClickListener(new OnKey0Click(binding));
        // The delete key is wired last, after the ten digit keys.
        pinKeypadBinding.keyDelete.setOnClickListener(new OnKeyDeleteClick(binding));
    }

    @Override
    public void onCloseScope() {
        // Uses the interface's default scope-closing behaviour, with nothing extra here.
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }
}
