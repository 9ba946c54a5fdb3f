package com.auth.presenter;

import W0.N_2;
import W0.NavController;
import W0.NavGraph;

import ab.Pair;

import android.os.Bundle;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;

import k5.n9_2;

public final class AuthActivity extends LocalizationActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        boolean openRegister = this.getIntent().getBooleanExtra("openRegister", false);
        NavController navController = N_2.a(this, R.id.navHostFragment);
        // inflate the navigation graph resource
        NavGraph navGraph = navController.j().b(2131755008);
        navController.x(navGraph, n9_2.b(new Pair[]{new Pair<>("openRegister", openRegister)}));
    }
}
