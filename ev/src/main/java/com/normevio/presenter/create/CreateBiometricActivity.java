/*
 * Runs an activity that lazily builds its view binding, a Koin-resolved PinViewModel, and a
 * biometric repository and session, then wires them together in onCreate. The session is assigned
 * to the repository and attached to the activity before the launch extras are read into fromLogin,
 * fromSetting and pinState. The view model's state is observed through an EventObserver, and an
 * initial step is triggered. That step is a TapEvent sent to the repository when launched from
 * login with PIN creation skipped, and otherwise a Loading status. Finally the application is
 * stored in the static EncryptedPrefs field.
 */
package com.normevio.presenter.create;

import org.koin.core.scope.Scope;

import org.koin.androidx.fragment.android.ActivityExtKt;

import androidx.viewbinding.ViewBindings;

import app.search.presenter.SearchActionLambda;

import org.koin.androidx.scope.ComponentActivityExtKt;

import app.ui.common.Event;
import app.ui.common.EventObserver;

import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.normevio.databinding.CreateBiometricBinding;

import androidx.navigation.Navigation;
import androidx.navigation.NavController;

import app.events.TapEvent;

import biometric.create.BiometricStatus;
import biometric.create.PinStateExtras;
import biometric.create.PinViewModel;

import biometric.BiometricRepository;
import biometric.BiometricSession;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import share.data.constants.PinState;

import app.charger.repository.EncryptedPrefs;
import kotlin.LazyKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.viewmodel.GetViewModelKt;

public final class CreateBiometricActivity extends LocalizationActivity implements AndroidScopeComponent {

    /**
     * Created on the first getValue by Kotlin's default synchronized lazy; onCreate reads it to
     * set the content view.
     */
    public final Lazy bindingLazy;

    /**
     * Set only in onCreate, and null when the intent carries no PinState that the version-specific
     * read can find.
     */
    public PinState pinState;

    /**
     * False unless the launching intent set the "isFromSetting" extra to true.
     */
    public boolean fromSetting;

    /**
     * False unless the launching intent set "isFromLogin" to true; it decides which initial step
     * onCreate triggers.
     */
    public boolean fromLogin;

    public NavController navController;

    /**
     * Koin activity scope, built on the first getScope call; onCreate forces it when installing
     * the fragment factory.
     */
    public final Lazy scopeLazy;

    /**
     * Uses LazyThreadSafetyMode.NONE, so there is no locking and it must only be read from one
     * thread; every read here is in onCreate on the main thread.
     */
    public final Object viewModelLazy;

    public final Object authServiceLazy;

    /**
     * Both service lazies cache their first result, so the repository's session and the session
     * attached in onCreate are the same object.
     */
    public final Object promptServiceLazy;

    public final class ViewModelProducer extends Lambda<PinViewModel> implements Function0<PinViewModel> {

        public ViewModelProducer() {
            super(0);
        }

        @Override 
        public final PinViewModel invoke() {
            ComponentActivity activity = CreateBiometricActivity.this;
            ViewModelStore viewModelStore = activity.getViewModelStore();
            CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
            // Throws a NullPointerException if the activity returns null creation extras.
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
            Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(activity);
            Intrinsics.checkNotNull(viewModelStore);
            // Resolving against the activity's ViewModelStore returns a view model already stored
            // there instead of a new one, so it survives configuration changes; no key, qualifier
            // or parameters are passed.
            return (PinViewModel) GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PinViewModel.class), viewModelStore, null, defaultViewModelCreationExtras, null, koinScope, null);
        }
    }

    public final class BindingProducer extends Lambda<CreateBiometricBinding> implements Function0<CreateBiometricBinding> {

        public BindingProducer() {
            super(0);
        }

        @Override 
        public final CreateBiometricBinding invoke() {
            // Inflated without a parent and not attached, so setContentView in onCreate is what
            // attaches it.
            View view = CreateBiometricActivity.this.getLayoutInflater().inflate(2131492893, null, false);
            if (view == null) {
                throw new NullPointerException("rootView");
            }
            // The root is cast to ConstraintLayout, so a layout with another root type fails here
            // with ClassCastException.
            return new CreateBiometricBinding((ConstraintLayout) view);
        }
    }

    public final class RepositoryProducer extends Lambda<BiometricRepository> implements Function0<BiometricRepository> {

        public RepositoryProducer() {
            super(0);
        }

        @Override 
        public final BiometricRepository invoke() {
            Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(CreateBiometricActivity.this);
            // Looked up in the activity's Koin scope with no qualifier or parameters; Koin's get
            // throws if no definition matches.
            return (BiometricRepository) koinScope.get(Reflection.getOrCreateKotlinClass(BiometricRepository.class), null, null);
        }
    }

    public final class SessionProducer extends Lambda<BiometricSession> implements Function0<BiometricSession> {

        public SessionProducer() {
            super(0);
        }

        @Override 
        public final BiometricSession invoke() {
            Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(CreateBiometricActivity.this);
            return (BiometricSession) koinScope.get(Reflection.getOrCreateKotlinClass(BiometricSession.class), null, null);
        }
    }

    public CreateBiometricActivity() {
        LazyThreadSafetyMode noneMode = LazyThreadSafetyMode.NONE;
        // The scope is not created here; activityScope returns a lazy that builds it on first
        // access.
        this.scopeLazy = ComponentActivityExtKt.activityScope(this);
        this.viewModelLazy = LazyKt.lazy(noneMode, new ViewModelProducer());
        // Default synchronized mode, unlike the NONE mode used for the view model just above.
        this.bindingLazy = LazyKt.lazy(new BindingProducer());
        LazyThreadSafetyMode synchronizedMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.authServiceLazy = LazyKt.lazy(synchronizedMode, new RepositoryProducer());
        this.promptServiceLazy = LazyKt.lazy(synchronizedMode, new SessionProducer());
    }

    @Override 
    public final Scope getScope() {
        // The first call creates the scope and later calls return the cached one.
        return (Scope) this.scopeLazy.getValue();
    }

    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forces scope creation and installs Koin's fragment factory so fragments can be built
        // with injected dependencies.
        ActivityExtKt.setupKoinFragmentFactory(this, getScope());
        // Must run before findNavController below, which looks the navigation host up by id inside
        // this content view.
        this.setContentView(((CreateBiometricBinding) this.bindingLazy.getValue()).root);
        BiometricRepository biometricRepository = (BiometricRepository) ((Lazy) this.authServiceLazy).getValue();
        // The repository gets its session before the session is attached to the activity.
        biometricRepository.session = (BiometricSession) ((Lazy) this.promptServiceLazy).getValue();
        ((BiometricSession) ((Lazy) this.promptServiceLazy).getValue()).attach(this);
        Intent intent = this.getIntent();
        this.fromLogin = intent.getBooleanExtra("isFromLogin", false);
        this.fromSetting = intent.getBooleanExtra("isFromSetting", false);
        // On API 33 and above the PinState is read through PinStateExtras; below it, the untyped
        // getSerializableExtra call is used with the "pinState" key.
        if(Build.VERSION.SDK_INT >= 33) {
            this.pinState = (PinState) PinStateExtras.getPinState(intent);
        }
        else {
            Serializable serializableExtra = intent.getSerializableExtra("pinState");
            // A missing or non-PinState extra yields null instead of a cast failure.
            this.pinState = serializableExtra instanceof PinState ? ((PinState) serializableExtra) : null;
        }
        this.navController = Navigation.findNavController(this, 2131297135);
        ((PinViewModel) ((Lazy) this.viewModelLazy).getValue()).state.observe(this, new EventObserver(new SearchActionLambda(1, this)));
        PinViewModel pinViewModel = (PinViewModel) ((Lazy) this.viewModelLazy).getValue();
        // Only a login launch with isSkipCreatedPin true sends a TapEvent; for example
        // fromLogin=false posts Loading without reading the preference. LiveData setValue needs
        // the main thread, which onCreate runs on.
        if(this.fromLogin) {
            if(pinViewModel.preferences.isSkipCreatedPin()) {
                pinViewModel.repository.send(TapEvent.INSTANCE);
            }
            else {
                pinViewModel.stateLiveData.setValue(new Event(BiometricStatus.Loading.instance));
            }
        }
        else {
            pinViewModel.stateLiveData.setValue(new Event(BiometricStatus.Loading.instance));
        }
        Application previousApplication = EncryptedPrefs.application;
        Application application = this.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
        // Overwrites the static application reference shared through EncryptedPrefs; it is set
        // last, after the view model step.
        EncryptedPrefs.application = application;
    }

    @Override
    public void onCloseScope() {
        // Delegates to Koin's default handling when the activity scope is closed.
        AndroidScopeComponent.DefaultImpls.onCloseScope(this);
    }
}
