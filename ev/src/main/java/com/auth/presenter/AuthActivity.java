/*
 * Sets up the sign-in screen. It lays out activity_auth, finds the NavController and inflates the
 * navigation graph. It then installs the graph with an "openRegister" start argument copied from
 * the launching intent, so the start destination receives the same flag.
 */
package com.auth.presenter;

import androidx.navigation.Navigation;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

import kotlin.Pair;

import android.os.Bundle;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;

import androidx.core.os.BundleKt;

public final class AuthActivity extends LocalizationActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        // A missing extra reads as false, which is the plain sign-in case.
        boolean openRegister = this.getIntent().getBooleanExtra("openRegister", false);
        NavController navController = Navigation.findNavController(this, R.id.navHostFragment);
        // inflate the navigation graph resource
        NavGraph navGraph = navController.getNavInflater().inflate(2131755008);
        navController.setGraph(navGraph, BundleKt.bundleOf(new Pair[]{new Pair<>("openRegister", openRegister)}));
    }
}
