/*
 * Hosts the payment navigation flow. On creation it attaches a BiometricSession to the activity,
 * passes the isAtStation intent flag to AppPreferences.setActive, and finds the NavController of
 * the navigation host view. The isShowSummary flag then picks one of two ways to install the same
 * navigation graph: with a replaced start destination, or as inflated. Both Koin-resolved helpers
 * are lazy and are first read inside onCreate.
 */
package com.payment.presenter;

import kotlin.LazyKt;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.Navigation;

import android.os.Bundle;

import app.charger.repository.AppPreferences;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;

import androidx.core.os.BundleKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import biometric.BiometricSession;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class PaymentActivity extends LocalizationActivity {
    /**
     * Declared as Object but always holds a kotlin Lazy. SYNCHRONIZED means the Koin lookup for
     * BiometricSession runs at most once, even if several threads read the field first.
     */
    public final Object tracker = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
        @Override
        public final Object invoke() {
            return AndroidKoinScopeExtKt.getKoinScope(PaymentActivity.this).get(Reflection.getOrCreateKotlinClass(BiometricSession.class), null, null);
        }
    });
    /**
     * Resolves AppPreferences from the activity's Koin scope on the first getValue; onCreate casts
     * the field back to Lazy to read it.
     */
    public final Object stationController = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
        @Override
        public final Object invoke() {
            return AndroidKoinScopeExtKt.getKoinScope(PaymentActivity.this).get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
        }
    });
    /**
     * Set once in onCreate before any graph is installed. The null checks below follow the Kotlin
     * lateinit contract and throw UninitializedPropertyAccessException while it is unset.
     */
    public NavController navController;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492898);
        ((BiometricSession) ((Lazy) this.tracker).getValue()).attach(this);
        // Both flags default to false when the intent lacks them, so a plain launch passes false
        // to setActive and shows the graph's declared start destination.
        boolean isShowSummary = getIntent().getBooleanExtra("isShowSummary", false);
        boolean isAtStation = getIntent().getBooleanExtra("isAtStation", false);
        ((AppPreferences) ((Lazy) this.stationController).getValue()).setActive(isAtStation);
        NavController foundNavController = Navigation.findNavController(this, 2131297135);
        this.navController = foundNavController;
        NavInflater navInflater = foundNavController.getNavInflater();
        // When the summary is requested, the graph is inflated with another start destination
        if (isShowSummary) {
            NavController navController = this.navController;
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            NavInflater summaryInflater = navController.getNavInflater();
            NavGraph navGraph = summaryInflater.inflate(2131755019);
            // The start destination is changed on the inflated graph before setGraph, because
            // installing the graph is what navigates to its start destination.
            navGraph.setStartDestination(2131297230);
            NavController summaryNavController = this.navController;
            if (summaryNavController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            // Starts with an empty bundle of arguments, where the default path passes null; the
            // return skips the second setGraph.
            summaryNavController.setGraph(navGraph, BundleKt.bundleOf());
            return;
        }
        NavController startNavController = this.navController;
        if (startNavController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        // Uses the inflater fetched before the branch, so the graph keeps the start destination
        // declared in its resource.
        startNavController.setGraph(navInflater.inflate(2131755019), null);
    }
}
