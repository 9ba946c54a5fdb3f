/*
 * Hosts the charger flow. On creation it attaches a lazily resolved BiometricSession to the
 * activity and sets up a container-transform enter transition on the root content view. It then
 * inflates the layout and picks the navigation graph's start destination from the "chargerStatus"
 * intent extra. The transition setup runs before setContentView. The session is taken from the
 * Koin scope only when onCreate first reads it. A missing or empty status finishes the activity
 * before any graph is set, which leaves navController null.
 */
package com.beldavik.presenter;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.google.android.material.transition.platform.MaterialArcMotion;
import com.google.android.material.transition.platform.MaterialContainerTransform;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import java.util.WeakHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import biometric.BiometricSession;

import androidx.core.os.BundleKt;
import com.fenriria.ev.R;

public final class ChargerActivity extends LocalizationActivity {

    public NavController navController;

    /**
     * Held as Object, so callers cast it to Lazy and call getValue. SYNCHRONIZED mode means
     * concurrent first reads share a single provider call.
     */
    public final Object biometricSession = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new BiometricSessionProvider());

    // Resolves the BiometricSession from the dependency scope on first access
    private final class BiometricSessionProvider extends Lambda implements Function0 {
        BiometricSessionProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Looks up BiometricSession in this activity's Koin scope, with no qualifier and no
            // parameters.
            return AndroidKoinScopeExtKt.getKoinScope(ChargerActivity.this).get(Reflection.getOrCreateKotlinClass(BiometricSession.class), null, null);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((BiometricSession) ((Lazy) this.biometricSession).getValue()).attach(this);
        // Window features have to be requested before setContentView, so this runs ahead of the
        // layout inflation below.
        getWindow().requestFeature(13);
        int contentId = android.R.id.content;
        View contentView = findViewById(contentId);
        // Names the root content view so that a shared element with the matching name can morph
        // into it.
        ViewCompat.setTransitionName(contentView, "shared_element_container");
        setEnterSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
        // true builds the entering transform. It animates only the content view, for 450 ms, along
        // an arc path.
        MaterialContainerTransform transform = new MaterialContainerTransform(this, true);
        transform.addTarget(contentId);
        transform.setDuration(450L);
        transform.setPathMotion(new MaterialArcMotion());
        getWindow().setSharedElementEnterTransition(transform);
        setContentView(R.layout.activity_charger);
        String stringExtra = getIntent().getStringExtra("chargerStatus");
        if (stringExtra == null || stringExtra.length() == 0) {
            finish();
            return;
        }
        this.navController = Navigation.findNavController(this, R.id.navHostFragmentFindCharger);
        NavGraph navGraph = this.navController.getNavInflater().inflate(R.xml.nav_graph_charger);
        // Each known status chooses a start destination and its arguments. For example, "HISTORY"
        // opens history details with a null stopChargerModel and the sessionId extra, which is
        // itself null if absent. The two waiting states that set no start destination keep the
        // graph's own default. Any other status sets no graph at all.
        switch (stringExtra) {
            case "HISTORY":
                String sessionId = getIntent().getStringExtra("chargerSessionId");
                navGraph.setStartDestination(R.id.historyDetailsFragment);
                this.navController.setGraph(navGraph, BundleKt.bundleOf(new Pair<>("stopChargerModel", null), new Pair<>("sessionId", sessionId)));
                break;
            case "CHARGING":
                navGraph.setStartDestination(2131296271);
                this.navController.setGraph(navGraph, BundleKt.bundleOf());
                break;
            case "START_CHARGING":
                navGraph.setStartDestination(R.id.startChargingFragment);
                this.navController.setGraph(navGraph, BundleKt.bundleOf());
                break;
            case "WAITING_TO_PAY_PREPAID":
                this.navController.setGraph(navGraph, null);
                break;
            case "WAITING_TO_CHECKOUT":
                navGraph.setStartDestination(2131296271);
                this.navController.setGraph(navGraph, BundleKt.bundleOf());
                break;
            case "WAITING_TO_CHARGE":
                this.navController.setGraph(navGraph, null);
                break;
            default:
                break;
        }
    }
}
