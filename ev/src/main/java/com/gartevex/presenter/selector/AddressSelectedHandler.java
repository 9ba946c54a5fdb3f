/*
 * Handles a tap on an address row. It sends the caller a bundle holding the selector's type and
 * the chosen title as a fragment result under the key screenName. Then it pops this screen off the
 * navigation back stack.
 */
package com.gartevex.presenter.selector;

import kotlin.Pair;
import kotlin.Unit;

import androidx.core.os.BundleKt;

import com.gartevex.domain.model.AddressSelectorModel;

import app.common.ImageLoaderHelper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import results.FragmentResults;

import selection.AddressSelectorArgs;

public final class AddressSelectedHandler extends Lambda implements Function1 {
    public final AddressSelectorFragment fragment;

    public AddressSelectedHandler(AddressSelectorFragment addressSelectorFragment) {
        super(1);
        this.fragment = addressSelectorFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair[] pairs = new Pair[2];
        AddressSelectorModel addressSelectorModel = (AddressSelectorModel) obj;
        Intrinsics.checkNotNullParameter(addressSelectorModel, "it");
        AddressSelectorFragment.Companion.getClass();
        String name = AddressSelectorFragment.screenName;
        AddressSelectorFragment addressSelectorFragment = this.fragment;
        // The type comes from the navigation args, so the receiver can tell which AddressType the
        // chosen title answers.
        pairs[0] = new Pair<>("type", ((AddressSelectorArgs) addressSelectorFragment.args.getValue()).type);
        pairs[1] = new Pair<>("title", addressSelectorModel.getTitle());
        // The result is set before popBackStack, while this fragment is still the current
        // destination.
        FragmentResults.setFragmentResult(BundleKt.bundleOf(pairs), addressSelectorFragment, name);
        ImageLoaderHelper.findNavController(addressSelectorFragment).popBackStack();
        return Unit.INSTANCE;
    }
}
