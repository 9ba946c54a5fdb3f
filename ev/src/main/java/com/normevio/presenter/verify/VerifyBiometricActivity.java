package com.normevio.presenter.verify;

import G7.A_2;

import V1.VerifyBiometricBinding;

import W0.N_2;
import W0.NavController;
import W0.NavGraph;

import Yd.BiometricSession;

import ab.Lazy;
import ab.LazyThreadSafetyMode;
import ab.SynchronizedLazyImpl;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;

import nb.Function0;

import ob.Intrinsics;
import ob.Lambda;
import ob.Reflection;

import app.charger.repository.EncryptedPrefs;

/**
 * Screen that hosts the verify flow. Unlike the create screen, it sets its navigation graph
 * explicitly with a start argument.
 */
public final class VerifyBiometricActivity extends LocalizationActivity {

    public final SynchronizedLazyImpl bindingLazy;

    public final Object promptServiceLazy;

    public NavController navController;

    public final class BindingProducer extends Lambda implements Function0<VerifyBiometricBinding> {

        public BindingProducer() {
            super(0);
        }

        @Override 
        public final VerifyBiometricBinding invoke() {
            View view = VerifyBiometricActivity.this.getLayoutInflater().inflate(2131492904, null, false);
            if (view == null) {
                throw new NullPointerException("rootView");
            }
            return new VerifyBiometricBinding((ConstraintLayout) view);
        }
    }

    public final class SessionProducer extends Lambda implements Function0<BiometricSession> {

        public SessionProducer() {
            super(0);
        }

        @Override 
        public final BiometricSession invoke() {
            return (BiometricSession) gc.a_2.e(VerifyBiometricActivity.this).a(null, Reflection.a(BiometricSession.class), null);
        }
    }

    public VerifyBiometricActivity() {
        this.bindingLazy = A_2.f(new BindingProducer());
        this.promptServiceLazy = A_2.e(LazyThreadSafetyMode.SYNCHRONIZED, new SessionProducer());
    }

    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before the session is attached and before the controller is
        // looked up.
        this.setContentView(((VerifyBiometricBinding) this.bindingLazy.getValue()).root);
        ((BiometricSession) ((Lazy) this.promptServiceLazy).getValue()).attach(this);
        NavGraph navGraph = (this.navController = N_2.a(this, 2131297137)).j().b(2131755024);
        NavController controller = this.navController;
        // A null controller never reaches the graph or EncryptedPrefs. Intrinsics.l is called, and
        // if it returns, throw null ends onCreate with a NullPointerException.
        if(controller != null) {
            controller.x(navGraph, k5.n9_2.a());
            Application previousApplication = EncryptedPrefs.application;
            Application application = this.getApplication();
            Intrinsics.e(application, "getApplication(...)");
            // Set only on the successful path, after the graph is in place.
            EncryptedPrefs.application = application;
            return;
        }
        Intrinsics.l("navController");
        throw null;
    }
}
