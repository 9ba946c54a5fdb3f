/*
 * Hosts a navigation graph for a single station. onCreate and onNewIntent both read a station id
 * and an isOpenService flag from the intent, inflate the graph and install it with these values as
 * start arguments under the keys id and isOpenService. onNewIntent first pops back to the start
 * destination, logs whether that worked and ignores intents that have no station id. A
 * BiometricSession fetched lazily from Koin shows its prompt on every resume. navController is
 * assigned in onCreate and must be set before onNewIntent uses it.
 */
package com.dalsania.presenter.view;

import androidx.viewbinding.ViewBindings;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import android.content.Intent;
import android.os.Bundle;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.dalsania.R;

import androidx.core.os.BundleKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import biometric.BiometricSession;
import kotlin.LazyKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import timber.log.Timber;

public final class StationActivity extends LocalizationActivity {
    public final Object observerLazy;
    /**
     * Assigned in onCreate, and each use checks it and throws an uninitialized-property error
     * while it is still null.
     */
    public NavController navController;

    final class ObserverSupplier extends Lambda implements Function0 {
        ObserverSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return AndroidKoinScopeExtKt.getKoinScope(StationActivity.this).get(Reflection.getOrCreateKotlinClass(BiometricSession.class), null, null);
        }
    }

    public StationActivity() {
        // SYNCHRONIZED lazy, so the session is fetched from Koin once, on the first resume, and
        // reused after that.
        this.observerLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ObserverSupplier());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub);
        this.navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);
        String stringExtra = getIntent().getStringExtra("stationId");
        // The flag defaults to false when the extra is absent, and a missing stationId stays null
        // and is passed on as a null id.
        boolean booleanExtra = getIntent().getBooleanExtra("isOpenService", false);
        NavController navController = this.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        // navigation graph resource
        NavGraph navGraph = navController.getNavInflater().inflate(2131755022);
        NavController navController2 = this.navController;
        if (navController2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair("id", stringExtra);
        pairArr[1] = new Pair("isOpenService", Boolean.valueOf(booleanExtra));
        // Setting the graph with this bundle makes the values the start destination's arguments,
        // for example id set to the station id and isOpenService set to true.
        navController2.setGraph(navGraph, BundleKt.bundleOf(pairArr));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        NavController navController = this.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        // Removes destinations above the start fragment but keeps it, because inclusive is false,
        // and the returned flag is only logged.
        boolean popped = navController.popBackStack(R.id.startFragment, false);
        Timber.Forest logger = Timber.Forest;
        logger.tag("MEA_LOG");
        logger.d("onNewIntent " + popped);
        if (intent != null) {
            String stringExtra = intent.getStringExtra("stationId");
            // An intent without a station id leaves the current graph in place, though the back
            // stack has already been popped.
            if (stringExtra == null) {
                return;
            }
            boolean booleanExtra = intent.getBooleanExtra("isOpenService", false);
            NavController navController2 = this.navController;
            if (navController2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            // navigation graph resource
            NavGraph navGraph = navController2.getNavInflater().inflate(2131755022);
            NavController navController3 = this.navController;
            if (navController3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            Pair[] pairArr = new Pair[2];
            pairArr[0] = new Pair("id", stringExtra);
            pairArr[1] = new Pair("isOpenService", Boolean.valueOf(booleanExtra));
            // Replacing the graph passes the new station's arguments to a fresh start destination.
            navController3.setGraph(navGraph, BundleKt.bundleOf(pairArr));
        }
    }

    @Override
    public final void onResume() {
        // After the superclass resumes, the lazily obtained BiometricSession shows its prompt for
        // this activity, so the prompt appears on each return to the foreground.
        super.onResume();
        ((BiometricSession) ((Lazy) this.observerLazy).getValue()).showPrompt(this);
    }
}
