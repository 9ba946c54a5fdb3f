/*
 * Hosts the wallet screens. It sets the layout, finds the NavController of the wallet_nav_view
 * host and stores it in a public field. It then inflates wallet_graph and installs it with
 * walletFragment as the start and an empty argument bundle.
 */
package com.wallet.presenter;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;

import androidx.core.os.BundleKt;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.wallet.R;

public final class WalletActivity extends LocalizationActivity {
    public NavController navController;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        this.navController = Navigation.findNavController(this, R.id.wallet_nav_view);
        NavGraph navGraph = this.navController.getNavInflater().inflate(R.xml.wallet_graph);
        // The start destination is set in code, so it replaces whatever start the graph resource
        // declares. It must be set before setGraph, because the controller navigates to the start
        // destination when the graph is installed.
        navGraph.setStartDestination(R.id.walletFragment);
        this.navController.setGraph(navGraph, BundleKt.bundleOf());
    }
}
