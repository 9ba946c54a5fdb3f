/*
 * Shows a list of address choices passed in through navigation arguments and lets the user pick
 * one or close the screen. The constructor only sets up lazy holders: args are read from the
 * fragment's arguments on first use, the binding comes from AddressBindingInflater through the
 * viewBinding helper, and the adapter is built on first access. onViewCreated puts the adapter on
 * the recycler view and loads the argument items into it. It also attaches AddressSelectedHandler
 * to send the choice back, wires the header's close button and sets a title chosen by the argument
 * type.
 */
package com.gartevex.presenter.selector;

import androidx.navigation.NavArgsLazy;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import base.AddressFragmentRef;

import com.component.view.HeaderView;
import com.gartevex.R;
import com.gartevex.databinding.FragmentSelectorAddressBinding;
import com.gartevex.domain.model.AddressType;

import app.common.MiscHelper;

import java.util.List;

import viewbinding.AddressSelectorLambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import selection.AddressAdapter;
import selection.AddressSelectorArgs;

import kotlin.reflect.KProperty;

import app.ui.common.FragmentViewBindingProperty;

import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class AddressSelectorFragment extends AddressFragmentRef {
    /**
     * Holds the binding property reference at index 0, which onViewCreated passes to the binding
     * delegate's getValue.
     */
    public static final KProperty<Object>[] bindingDelegates;
    public static final Companion Companion;
    /**
     * AddressSelectedHandler also uses this as the fragment-result key, so the receiving screen
     * has to listen under the same string.
     */
    public static final String screenName;
    public final Lazy adapter;
    public final NavArgsLazy args;
    public final FragmentViewBindingProperty binding;

    public static final class Companion {
    }

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(AddressSelectorFragment.class, "binding", "getBinding()Lcom/gartevex/databinding/FragmentSelectorAddressBinding;", 0);
        Reflection.property1(property);
        bindingDelegates = new KProperty[]{property};
        Companion = new Companion();
        screenName = "address_selector";
    }

    public AddressSelectorFragment() {
        super(R.layout.fragment_selector_address);
        final class ArgumentsGetter extends Lambda implements Function0 {
            public ArgumentsGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Fragment fragment = AddressSelectorFragment.this;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // Args are read lazily, so a fragment started without arguments fails here, on the
                // first args.getValue(), not when it is constructed.
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
        }
        this.args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AddressSelectorArgs.class), new ArgumentsGetter());
        this.binding = MiscHelper.viewBinding(this, AddressBindingInflater.INSTANCE);
        this.adapter = LazyKt.lazy(AddressAdapterFactory.INSTANCE);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        KProperty<Object> property = bindingDelegates[0];
        FragmentSelectorAddressBinding fragmentSelectorAddressBinding = (FragmentSelectorAddressBinding) this.binding.getValue(this, property);
        fragmentSelectorAddressBinding.recyclerView.setAdapter((AddressAdapter) this.adapter.getValue());
        AddressAdapter addressAdapter = (AddressAdapter) this.adapter.getValue();
        NavArgsLazy navArgsLazy = this.args;
        // The items array is copied into a List and assigned directly, so notifyDataSetChanged is
        // needed for the rows to redraw; the tap listener is attached after the items.
        List list = kotlin.collections.ArraysKt.toList(((AddressSelectorArgs) navArgsLazy.getValue()).items);
        addressAdapter.getClass();
        addressAdapter.items = list;
        addressAdapter.notifyDataSetChanged();
        ((AddressAdapter) this.adapter.getValue()).listener = new AddressSelectedHandler(this);
        AddressSelectorLambda addressSelectorLambda = new AddressSelectorLambda(this, 1);
        HeaderView headerView = fragmentSelectorAddressBinding.header;
        headerView.setCloseButtonListener(addressSelectorLambda);
        AddressType type = ((AddressSelectorArgs) navArgsLazy.getValue()).type;
        int i;
        // Example: type Distance selects the district title; an enum constant with no branch
        // reaches default and throws.
        switch (type) {
            case Province:
                i = R.string.dialog_address_province_title;
                break;
            case Distance:
                i = R.string.dialog_address_district_title;
                break;
            case Sub_Distance:
                i = R.string.dialog_address_sub_district_title;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        headerView.setTitle(i);
    }
}
