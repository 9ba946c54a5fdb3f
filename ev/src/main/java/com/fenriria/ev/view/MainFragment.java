/*
 * Fragment that inflates its layout through the superclass and, once its view exists, immediately
 * navigates to a fixed destination.
 */
package com.fenriria.ev.view;

import androidx.navigation.fragment.NavHostFragment;

import android.os.Bundle;
import android.view.View;

import base.AddressFragmentRef;

public final class MainFragment extends AddressFragmentRef {
    public MainFragment() {
        super(2131492967);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This navigation happens every time the view is created, including after recreation.
        NavHostFragment.findNavController(this).navigate(2131296349, null);
    }
}
