package com.normevio.presenter.create;

import Bc.c_2;

import Db.Helpers;

import G7.A_2;

import M3.SearchActionLambda;

import N8.ChargerCloseClickHandler;

import Qa.Event;
import Qa.EventObserver;

import T0.ViewModelStore;

import U0.CreationExtras;

import V1.CreateBiometricBinding;

import W0.N_2;
import W0.NavController;

import X1.TapEvent;

import Y1.BiometricStatus;
import Y1.PinStateExtras;
import Y1.PinViewModel;

import Yd.BiometricRepository;
import Yd.BiometricSession;

import ab.Lazy;
import ab.LazyThreadSafetyMode;
import ab.SynchronizedLazyImpl;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;

import java.io.Serializable;

import nb.Function0;

import ob.Intrinsics;
import ob.Lambda;
import ob.Reflection;

import share.data.constants.PinState;

import app.charger.repository.EncryptedPrefs;

/**
 * Screen that creates a PIN or biometric setup. a() always returns the single scope that scopeLazy
 * builds.
 */
public final class CreateBiometricActivity extends LocalizationActivity implements jc.a_2 {

    public final SynchronizedLazyImpl bindingLazy;

    public PinState pinState;

    public boolean fromSetting;

    public boolean fromLogin;

    public NavController navController;

    public final SynchronizedLazyImpl scopeLazy;

    public final Object viewModelLazy;

    public final Object authServiceLazy;

    public final Object promptServiceLazy;

    public final class ViewModelProducer extends Lambda implements Function0<PinViewModel> {

        public ViewModelProducer() {
            super(0);
        }

        @Override 
        public final PinViewModel invoke() {
            ComponentActivity activity = CreateBiometricActivity.this;
            ViewModelStore viewModelStore = activity.getViewModelStore();
            CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
            Intrinsics.e(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
            c_2 koinScope = gc.a_2.e(activity);
            Intrinsics.c(viewModelStore);
            return (PinViewModel) mc.a_2.a(Reflection.a(PinViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, koinScope, null);
        }
    }

    public final class BindingProducer extends Lambda implements Function0<CreateBiometricBinding> {

        public BindingProducer() {
            super(0);
        }

        @Override 
        public final CreateBiometricBinding invoke() {
            View view = CreateBiometricActivity.this.getLayoutInflater().inflate(2131492893, null, false);
            if (view == null) {
                throw new NullPointerException("rootView");
            }
            return new CreateBiometricBinding((ConstraintLayout) view);
        }
    }

    public final class RepositoryProducer extends Lambda implements Function0<BiometricRepository> {

        public RepositoryProducer() {
            super(0);
        }

        @Override 
        public final BiometricRepository invoke() {
            c_2 koinScope = gc.a_2.e(CreateBiometricActivity.this);
            return (BiometricRepository) koinScope.a(null, Reflection.a(BiometricRepository.class), null);
        }
    }

    public final class SessionProducer extends Lambda implements Function0<BiometricSession> {

        public SessionProducer() {
            super(0);
        }

        @Override 
        public final BiometricSession invoke() {
            c_2 koinScope = gc.a_2.e(CreateBiometricActivity.this);
            return (BiometricSession) koinScope.a(null, Reflection.a(BiometricSession.class), null);
        }
    }

    public CreateBiometricActivity() {
        // NONE gives viewModelLazy no locking, so read it only from the main thread. The
        // repository and session use SYNCHRONIZED because they may be resolved from any thread.
        LazyThreadSafetyMode noneMode = LazyThreadSafetyMode.NONE;
        this.scopeLazy = A_2.f(new ChargerCloseClickHandler(2, this));
        this.viewModelLazy = A_2.e(noneMode, new ViewModelProducer());
        this.bindingLazy = A_2.f(new BindingProducer());
        LazyThreadSafetyMode synchronizedMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.authServiceLazy = A_2.e(synchronizedMode, new RepositoryProducer());
        this.promptServiceLazy = A_2.e(synchronizedMode, new SessionProducer());
    }

    @Override 
    public final c_2 a() {
        return (c_2) this.scopeLazy.getValue();
    }

    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Helpers.setFragmentManager(this, a());
        this.setContentView(((CreateBiometricBinding) this.bindingLazy.getValue()).root);
        // The repository is given the same session instance that is then attached to this
        // activity, so both refer to one session.
        BiometricRepository biometricRepository = (BiometricRepository) ((Lazy) this.authServiceLazy).getValue();
        biometricRepository.session = (BiometricSession) ((Lazy) this.promptServiceLazy).getValue();
        ((BiometricSession) ((Lazy) this.promptServiceLazy).getValue()).attach(this);
        Intent intent = this.getIntent();
        // Both flags default to false when the extra is absent.
        this.fromLogin = intent.getBooleanExtra("isFromLogin", false);
        this.fromSetting = intent.getBooleanExtra("isFromSetting", false);
        // From API 33 the pin state is read through PinStateExtras. Below that, a missing or
        // non-PinState "pinState" extra leaves pinState null, so code that reads it must handle
        // null.
        if(Build.VERSION.SDK_INT >= 33) {
            this.pinState = (PinState) PinStateExtras.getPinState(intent);
        }
        else {
            Serializable serializableExtra = intent.getSerializableExtra("pinState");
            this.pinState = serializableExtra instanceof PinState ? ((PinState) serializableExtra) : null;
        }
        this.navController = N_2.a(this, 2131297135);
        ((PinViewModel) ((Lazy) this.viewModelLazy).getValue()).state.f(this, new EventObserver(new SearchActionLambda(1, this)));
        // The observer above is already registered when the first event below is posted.
        PinViewModel pinViewModel = (PinViewModel) ((Lazy) this.viewModelLazy).getValue();
        // Only a login launch with isSkipCreatedPin set sends TapEvent to the repository. Every
        // other launch, including from settings, posts a Loading event instead.
        if(this.fromLogin) {
            if(pinViewModel.preferences.isSkipCreatedPin()) {
                pinViewModel.repository.send(TapEvent.INSTANCE);
            }
            else {
                pinViewModel.stateLiveData.j(new Event(BiometricStatus.Loading.instance));
            }
        }
        else {
            pinViewModel.stateLiveData.j(new Event(BiometricStatus.Loading.instance));
        }
        Application previousApplication = EncryptedPrefs.application;
        Application application = this.getApplication();
        Intrinsics.e(application, "getApplication(...)");
        // This static field is replaced on every onCreate, so it holds whichever activity's
        // application was set last.
        EncryptedPrefs.application = application;
    }
}
