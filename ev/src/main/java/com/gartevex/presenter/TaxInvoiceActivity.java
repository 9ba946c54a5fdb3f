/*
 * Hosts the tax-invoice navigation flow. It reads openFromProfile (false when the extra is absent)
 * and transactionNo from the launching intent. It then inflates the tax_invoice_entry graph into
 * the nav host's controller and installs it with both values as start-destination arguments.
 */
package com.gartevex.presenter;

import androidx.navigation.Navigation;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;

import kotlin.Pair;

import android.content.Intent;
import android.os.Bundle;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.gartevex.R;

import androidx.core.os.BundleKt;

import kotlin.jvm.internal.Intrinsics;

public final class TaxInvoiceActivity extends LocalizationActivity {
    public NavController navController;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tax_nav_activity);

        Boolean openFromProfile = null;
        String transactionNo = null;
        Intent intent = getIntent();
        // With no intent at all, openFromProfile stays null and is still put into the argument
        // bundle under its key.
        if (intent != null) {
            openFromProfile = Boolean.valueOf(intent.getBooleanExtra("openFromProfile", false));
        }
        Intent intent2 = getIntent();
        if (intent2 != null) {
            transactionNo = intent2.getStringExtra("transactionNo");
        }
        // Find the NavController for the tax invoice nav‑host fragment
        NavGraph graph = (navController = Navigation.findNavController(this, R.id.nav_host_fragment_tax))
                .getNavInflater().inflate(R.xml.tax_invoice_entry);

        NavController controller = navController;
        // navController was assigned just above from findNavController, so this guard only throws
        // if that lookup produced null.
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        // The bundle keys must match the argument names the start destination declares;
        // TaxInvoiceFragment later reads openFromProfile through TaxInvoiceArgs.
        controller.setGraph(graph,
                BundleKt.bundleOf(new Pair<>("openFromProfile", openFromProfile),
                        new Pair<>("transactionNo", transactionNo)));
    }
}
