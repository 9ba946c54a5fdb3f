/*
 * Holds one callback whose job depends on the variant given at construction, and applies it to the
 * stored fragment. Variant 0 renders PlaceSavedEvent values on the saved-places screen. Variant 1
 * hands a chosen Station back to the previous screen as a fragment result and then closes the
 * list. Any other value stores a road name in the tax-invoice form and revalidates it. The
 * argument and the fragment are cast to each branch's types, so a mismatched pairing throws
 * ClassCastException.
 */
package app.place.saved2;

import app.common.ImageLoaderHelper;

import app.place.saved.PlaceSavedEvent;

import app.address2.AddressModel;

import base.AddressFragmentRef;

import app.ui.common.Event;
import app.ui.common.ViewEvent;

import com.ixnelio.databinding.FragmentPlaceSavedBinding;

import kotlin.Unit;

import android.os.Bundle;

import com.cytalor.presenter.feedback.selector.station.StationListFragment;
import com.gartevex.presenter.addtax.AddTaxInvoiceFragment;
import com.gartevex.presenter.addtax.AddTaxInvoiceViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import share.data.domain.place.model.PlaceDetailModel;

import kotlin.reflect.KProperty;

import results.FragmentResults;
import model.Station;

public final class FragmentEventHandler extends Lambda implements Function1 {
    /**
     * SavedPlacesFragment uses 0, wrapped in ObserverWrapper, to observe its view model's events.
     */
    public final int variant;
    public final AddressFragmentRef fragment;

    public FragmentEventHandler(AddressFragmentRef addressFragmentRef, int i) {
        super(1);
        this.variant = i;
        this.fragment = addressFragmentRef;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        AddressFragmentRef target = this.fragment;
        switch (this.variant) {
            case 0:
                // If getContentIfNotHandled yields null, none of the instanceof checks below
                // match, and the call returns without touching any view.
                ViewEvent viewEvent = (ViewEvent) ((Event) value).getContentIfNotHandled();
                KProperty<Object>[] delegatedProperties = SavedPlacesFragment.$$delegatedProperties;
                SavedPlacesFragment savedPlacesFragment = (SavedPlacesFragment) target;
                savedPlacesFragment.getClass();
                KProperty<Object> kProperty = SavedPlacesFragment.$$delegatedProperties[0];
                FragmentPlaceSavedBinding placeSavedBinding = (FragmentPlaceSavedBinding) savedPlacesFragment.binding.getValue(savedPlacesFragment, kProperty);
                if (viewEvent instanceof PlaceSavedEvent.ShowProgress) {
                    // 0 is View.VISIBLE and 8 is View.GONE, so the progress bar follows the
                    // event's visible flag.
                    placeSavedBinding.progressBar.setVisibility(((PlaceSavedEvent.ShowProgress) viewEvent).visible ? 0 : 8);
                } else if (viewEvent instanceof PlaceSavedEvent.ShowEmptyState) {
                    // The empty state shows rootView and hides both the progress bar and the list,
                    // which reverses the starting state set in onViewCreated.
                    placeSavedBinding.rootView.setVisibility(0);
                    placeSavedBinding.progressBar.setVisibility(8);
                    placeSavedBinding.recyclerView.setVisibility(8);
                } else if (viewEvent instanceof PlaceSavedEvent.ShowPlaces) {
                    PlaceListAdapter placeListAdapter = (PlaceListAdapter) savedPlacesFragment.adapter.getValue();
                    List<PlaceDetailModel> places = ((PlaceSavedEvent.ShowPlaces) viewEvent).places;
                    placeListAdapter.getClass();
                    Intrinsics.checkNotNullParameter(places, "places");
                    // The list is replaced whole and fully rebound with notifyDataSetChanged.
                    // ShowPlaces leaves the visibility of the progress bar and rootView unchanged.
                    placeListAdapter.places = places;
                    placeListAdapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            case 1:
                Station it = (Station) value;
                Intrinsics.checkNotNullParameter(it, "it");
                Bundle bundle = new Bundle();
                bundle.putString("selected", it.name);
                bundle.putString("locationId", it.id);
                // evses is copied into a new ArrayList because putParcelableArrayList accepts only
                // that type.
                bundle.putParcelableArrayList("evses", new ArrayList<>((Collection) it.evses));
                StationListFragment stationListFragment = (StationListFragment) target;
                // The result goes out under the key StationList before the pop, so it is sent
                // while this fragment is still on the back stack.
                FragmentResults.sendResult(bundle, stationListFragment, "StationList");
                ImageLoaderHelper.findNavController(stationListFragment).popBackStack();
                return Unit.INSTANCE;
            default:
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                AddTaxInvoiceViewModel invoiceViewModel = ((AddTaxInvoiceFragment) target).getViewModel();
                invoiceViewModel.getClass();
                AddressModel addressModel = invoiceViewModel.form;
                addressModel.getClass();
                addressModel.roadName = text;
                // Revalidates after every edit, so the form's state reflects the new road name at
                // once.
                invoiceViewModel.validateForm();
                return Unit.INSTANCE;
        }
    }
}
