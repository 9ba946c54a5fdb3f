/*
 * Handles item clicks for three fragments, chosen by kind. Kind 0 logs a saved-station selection
 * and pops back to a destination. Kind 1 opens the tapped station in the maps app named by its
 * package. Any other value asks the explore view model to remove a stop. The owner is cast to the
 * fragment type that the kind implies, so each handler must be built with a matching owner and
 * kind.
 */
package app.alronia;

import app.analytics.AnalyticsEvent;
import app.common.AppUtils;
import app.common.ImageLoaderHelper;

import explore.presenter.main.ExploreViewModel;

import app.station.saved.AlroNiaViewModel;

import base.AddressFragmentRef;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixnelio.presenter.main.view.ExploreFragment;
import com.google.android.gms.maps.model.LatLng;
import com.dalsania.presenter.view.StationInfoFragment;

import androidx.core.os.BundleKt;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import share.data.domain.place.model.PlaceDetailModel;
import share.data.domain.station.model.StationInfoModel;

public final class ItemClickHandler extends Lambda implements Function1 {
    public final int kind;
    public final AddressFragmentRef owner;

    // kind selects which fragment's callback this lambda serves
    public ItemClickHandler(AddressFragmentRef owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0) {
        AddressFragmentRef fragmentRef = this.owner;
        switch (kind) {
            case 0:
                {
                    StationInfoModel model = (StationInfoModel) p0;
                    AlroNiaFragment fragment = (AlroNiaFragment) fragmentRef;
                    AlroNiaViewModel value = (AlroNiaViewModel) ((Lazy) fragment.viewModel).getValue();
                    AnalyticsEvent.SavedStationSelected event = AnalyticsEvent.SavedStationSelected.INSTANCE;
                    String id = model.getId();
                    // The event bundle carries the id, the name, the name again as keyword, and
                    // the coordinates; lat and lng are null when the model has no location.
                    Pair stationId = new Pair<>("stationId", id);
                    String name = model.getName();
                    Pair stationName = new Pair<>("stationName", name);
                    String keywordName = model.getName();
                    Pair keyword = new Pair<>("keyword", keywordName);
                    LatLng location = model.getLocation();
                    Double latitude = location != null ? Double.valueOf(location.latitude) : null;
                    Pair stationLat = new Pair<>("stationLat", latitude);
                    LatLng location1 = model.getLocation();
                    Double longitude = location1 != null ? Double.valueOf(location1.longitude) : null;
                    Bundle bundle = BundleKt.bundleOf(stationId, stationName, keyword, stationLat, new Pair<>("stationLng", longitude));
                    value.analytics.logEvent(event, bundle);
                    // Pops back to the destination with this id and keeps that destination on the
                    // stack, because inclusive is false.
                    ImageLoaderHelper.findNavController(fragment).popBackStack(2131296787, false);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    StationInfoModel model = (StationInfoModel) p0;
                    LatLng location = model.getLocation();
                    String name = model.getName();
                    Fragment fragment = (StationInfoFragment) fragmentRef;
                    String query = "";
                    String coordinates;
                    // coordinates and query both come from the formatted location, and each falls
                    // back to an empty string when the location or its formatted form is null.
                    if (location == null || (coordinates = AppUtils.latLngToString(location)) == null) {
                        coordinates = "";
                    }
                    if (location != null) {
                        String formatted = AppUtils.latLngToString(location);
                        if (formatted != null) {
                            query = formatted;
                        }
                    }
                    // For a location formatted as s and a name N, the URI is geo:s?q=s(N); with no
                    // location it becomes geo:?q=(N).
                    Uri uri = Uri.parse(new StringBuilder("geo:").append(coordinates).append("?q=").append(query).append("(").append(name).append(")").toString());
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    // Limiting the intent to this package means only that app is asked to handle
                    // it, and no chooser is shown.
                    intent.setPackage("com.google.android.apps.maps");
                    fragment.startActivity(intent);
                    return Unit.INSTANCE;
                }
            default:
                {
                    PlaceDetailModel place = (PlaceDetailModel) p0;
                    ExploreViewModel exploreViewModel = ((ExploreFragment) fragmentRef).getViewModel();
                    // Casting the owner to ExploreFragment gives access to its view model, whose
                    // remove-stop handler runs without being given the clicked place.
                    exploreViewModel.onClickRemoveStop();
                    return Unit.INSTANCE;
                }
        }
    }
}
