/*
 * Shows the facilities passed in the navigation arguments as a list under a titled header. The
 * constructor only wires lazy delegates: the view binding through FragmentBinder, the required
 * argument Bundle, a LanguageRepository from the Koin scope, and an adapter built with that
 * repository. onViewCreated reads the binding, sets the header title, gives the list a vertical
 * linear layout and loads the argument array into the adapter. It then marks the adapter expanded,
 * attaches it and sets a click handler on the header frame.
 */
package com.dalsania.presenter.facilities;

import app.station.facilities.FacilityListAdapter;
import app.station.facilities.StationFacilitiesFragmentArgs;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.HeaderListBinding;

import kotlin.collections.ArraysKt;

import com.dalsania.R;

import base.AddressFragmentRef;

import app.ui.common.FragmentViewBindingProperty;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import language.LanguageRepository;

import androidx.navigation.NavArgsLazy;

import app.station.openinghours.DeferredAction;

import kotlin.reflect.KProperty;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.database.CameraProfileProvider;

import share.data.domain.station.model.FacilitiesModel;

import androidx.viewbinding.ViewBindings;

import app.common.MiscHelper;
import app.common.ViewUtils;
import kotlin.LazyKt;

public final class StationFacilitiesFragment extends AddressFragmentRef {

    /**
     * Property handle used as the key for the view-binding delegate. Index 0 is the binding.
     */
    public static final KProperty<Object>[] properties;
    public final FragmentViewBindingProperty viewBinding;
    public final NavArgsLazy navArgs;
    public final Object viewModel$delegate;
    public final Lazy facilityList;

    static {
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(StationFacilitiesFragment.class,
                "binding", "getBinding()Lcom/dalsania/databinding/FragmentStationFacilitiesBinding;", 0);
        // The array is built once in the static initializer, so every fragment instance reads the
        // same property handle.
        properties = new KProperty[]{propertyReference};
    }

    public StationFacilitiesFragment() {
        // This layout must contain the recycler and header child views that FragmentBinder looks
        // up, or reading the binding throws NullPointerException.
        super(R.layout.fragment_station_facilities);
        // FragmentBinder.INSTANCE is the function that turns the fragment's root view into a
        // HeaderListBinding when the delegate is read.
        this.viewBinding = MiscHelper.viewBindingFragment(this, FragmentBinder.INSTANCE);
        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(StationFacilitiesFragmentArgs.class), new Function0() {
            @Override
            public Object invoke() {
                // Arguments are required. Without a Bundle, the first navArgs read in
                // onViewCreated throws IllegalStateException.
                Bundle arguments = StationFacilitiesFragment.this.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + StationFacilitiesFragment.this + " has null arguments");
                }
                return arguments;
            }
        });
        // Holds the LanguageRepository resolved from the Koin scope, which the facility adapter is
        // built with.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new Function0() {
            @Override
            public Object invoke() {
                // SYNCHRONIZED locks the first resolution, so concurrent first readers still share
                // one repository instance.
                return CameraProfileProvider.getKoinScope(StationFacilitiesFragment.this).get(Reflection.getOrCreateKotlinClass(LanguageRepository.class), null, null);
            }
        });
        // There is one adapter per fragment instance, so it outlives a destroyed view and keeps
        // its list when the view is created again.
        this.facilityList = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return new FacilityListAdapter((LanguageRepository) ((Lazy) StationFacilitiesFragment.this.viewModel$delegate).getValue());
            }
        });
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        KProperty<Object>[] properties = StationFacilitiesFragment.properties;
        KProperty<Object> property = properties[0];
        FragmentViewBindingProperty viewBinding = this.viewBinding;
        // The binding is read only after super.onViewCreated, once the view passed in exists.
        HeaderListBinding binding = (HeaderListBinding) viewBinding.getValue(this, property);
        binding.contentBinding.textView.setText(getResources().getString(R.string.facilities));
        RecyclerView recyclerView = binding.recyclerView;
        // A new layout manager is set on each view creation because the RecyclerView belongs to
        // the new view.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        StationFacilitiesFragmentArgs navArgs = (StationFacilitiesFragmentArgs) this.navArgs.getValue();
        Lazy facilityList = this.facilityList;
        FacilitiesModel[] facilitiesModels = navArgs.getFacilitiesModel();
        // A null array leaves the adapter's current list in place. An empty array gives an empty
        // list.
        if (facilitiesModels != null) {
            FacilityListAdapter adapter = (FacilityListAdapter) facilityList.getValue();
            // ArraysKt.toList copies the array into a new list, so the adapter does not share
            // storage with the arguments.
            adapter.facilities = ArraysKt.toList(facilitiesModels);
            adapter.notifyDataSetChanged();
        }
        ((FacilityListAdapter) facilityList.getValue()).expanded = true;
        // The adapter is attached after its data and expanded flag are set, so the first layout
        // pass already uses them.
        recyclerView.setAdapter((FacilityListAdapter) facilityList.getValue());
        // Clicks on the header's frame go to DeferredAction, which is given this fragment.
        ViewUtils.setClickListener(((HeaderListBinding) viewBinding.getValue(this, properties[0])).contentBinding.frameLayout, new DeferredAction(1, this));
    }
}
