/*
 * Runs an activity that shows its inflated layout, attaches a Koin-provided BiometricSession to
 * itself, and drives its screens through a navigation graph set on the NavController found in that
 * layout. It reads no intent extras and starts the graph with an empty argument bundle. After the
 * graph is set it stores the application in the static EncryptedPrefs field.
 */
package com.normevio.presenter.verify;

import androidx.viewbinding.ViewBindings;

import com.normevio.databinding.VerifyBiometricBinding;

import androidx.navigation.Navigation;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

import biometric.BiometricSession;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.charger.repository.EncryptedPrefs;
import androidx.core.os.BundleKt;
import kotlin.LazyKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class VerifyBiometricActivity extends LocalizationActivity {

    public final Lazy bindingLazy;

    /**
     * Synchronized lazy that resolves the session from the activity's Koin scope on first access,
     * which the attach call in onCreate triggers.
     */
    public final Object promptServiceLazy;

    public NavController navController;

    public final class BindingProducer extends Lambda<VerifyBiometricBinding> implements Function0<VerifyBiometricBinding> {

        public BindingProducer() {
            super(0);
        }

        @Override 
        public final VerifyBiometricBinding invoke() {
            // Inflated without a parent so setContentView can attach it; the root must be a
            // ConstraintLayout, or the cast below fails.
            View view = VerifyBiometricActivity.this.getLayoutInflater().inflate(2131492904, null, false);
            if (view == null) {
                throw new NullPointerException("rootView");
            }
            return new VerifyBiometricBinding((ConstraintLayout) view);
        }
    }

    public final class SessionProducer extends Lambda<BiometricSession> implements Function0<BiometricSession> {

        public SessionProducer() {
            super(0);
        }

        @Override 
        public final BiometricSession invoke() {
            return (BiometricSession) AndroidKoinScopeExtKt.getKoinScope(VerifyBiometricActivity.this).get(Reflection.getOrCreateKotlinClass(BiometricSession.class), null, null);
        }
    }

    public VerifyBiometricActivity() {
        this.bindingLazy = LazyKt.lazy(new BindingProducer());
        this.promptServiceLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SessionProducer());
    }

    @Override 
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the NavController lookup, which searches this layout
        // by id.
        this.setContentView(((VerifyBiometricBinding) this.bindingLazy.getValue()).root);
        ((BiometricSession) ((Lazy) this.promptServiceLazy).getValue()).attach(this);
        // Finds the NavController and inflates the graph resource through its NavInflater; the
        // graph takes effect only through setGraph below.
        NavGraph navGraph = (this.navController = Navigation.findNavController(this, 2131297137)).getNavInflater().inflate(2131755024);
        NavController controller = this.navController;
        if(controller != null) {
            // An empty bundle means the start destination receives no arguments.
            controller.setGraph(navGraph, BundleKt.bundleOf());
            Application previousApplication = EncryptedPrefs.application;
            Application application = this.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
            // Runs only after the graph is set, replacing any application stored there earlier.
            EncryptedPrefs.application = application;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }
}
