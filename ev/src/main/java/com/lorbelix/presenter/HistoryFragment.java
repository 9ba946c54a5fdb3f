/*
 * Declares a fragment that only passes its layout resource to AddressFragmentRef.
 */
package com.lorbelix.presenter;

import base.AddressFragmentRef;

public final class HistoryFragment extends AddressFragmentRef {
    public HistoryFragment() {
        super(2131492948);
    }
}
