/*
 * Runs a one-argument callback whose body is chosen by classId at construction. With classId 0 it
 * takes a NotificationModel and starts a SelectNotificationAction load through the fragment's
 * lazily created NotificationViewModel. Any other classId takes a LatLngValue and updates the
 * PinOnMapFragment's current-location marker and camera. The receiver is cast to the fragment type
 * that matches classId, so the two must agree or invoke throws ClassCastException; both bodies
 * return Unit.
 */
package app.notification.presenter;

import app.flow.PriceFormatter;

import kotlin.Lazy;
import kotlin.Unit;

import android.view.MotionEvent;

import location.LatLngValue;

import com.ixnelio.domain.map.PinTag;
import com.ixnelio.presenter.pinonmap.view.PinOnMapFragment;
import com.ixnelio.R;
import com.google.android.gms.maps.model.LatLng;
import com.notification.domain.model.NotificationModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;


import app.ui.common.BaseViewModel;

public final class CallbackLambda extends Lambda implements Function1 {
    /**
     * Selects the body in invoke: 0 is the notification case and every other value is the map
     * case.
     */
    public final int classId;
    /**
     * The fragment the chosen body acts on; its runtime type must match classId.
     */
    public final Object receiver;

    public CallbackLambda(int i, Object obj) {
        super(1);
        this.classId = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        Object obj2 = this.receiver;
        // Several callbacks share this class; classId picks the body.
        switch (i) {
            case 0:
                NotificationModel it = (NotificationModel) obj;
                // Fails fast, naming the parameter "news", if a null model is passed in.
                Intrinsics.checkNotNullParameter(it, "news");
                NotificationFragment notificationFragment = (NotificationFragment) obj2;
                // Reading the Lazy delegate creates the view model on first use and returns that
                // same instance afterwards.
                NotificationViewModel notificationViewModel = (NotificationViewModel) ((Lazy) notificationFragment.viewModel$delegate).getValue();
                notificationViewModel.getClass();
                BaseViewModel.launchDataLoad(notificationViewModel, new SelectNotificationAction(notificationViewModel, it, null));
                return Unit.INSTANCE;
            default:
                LatLng location = ((LatLngValue) obj).latLng;
                PinOnMapFragment pinOnMapFragment = (PinOnMapFragment) obj2;
                // The latest location is stored on every call, whether or not a marker exists yet.
                pinOnMapFragment.currentLatLng = location;
                Marker marker = pinOnMapFragment.lastMarker;
                PinTag pinTag = PinTag.DEFAULT_CURRENT_LOCATION;
                // Once a marker exists it is only moved. The camera jumps to the location at zoom
                // 15 and the loading state is shown only the first time, while shouldMoveCamera is
                // set, because the flag is cleared at once.
                if (marker != null) {
                    marker.setPosition(location);
                    if (pinOnMapFragment.shouldMoveCamera) {
                        pinOnMapFragment.shouldMoveCamera = false;
                        pinOnMapFragment.selectedLatLng = location;
                        GoogleMap googleMap = pinOnMapFragment.googleMap;
                        if (googleMap != null) {
                            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15.0f));
                        }
                        pinOnMapFragment.showLoadingState();
                    }
                } else {
                    // With no marker yet, one is added with the orange my-location icon and tagged
                    // with the default current-location pin tag. If the map isn't ready, no marker
                    // is made and lastMarker stays null, so the next update tries again.
                    GoogleMap googleMap2 = pinOnMapFragment.googleMap;
                    Marker addMarker = googleMap2 != null ? googleMap2.addMarker(new MarkerOptions().position(location).icon(PriceFormatter.bitmapDescriptorOf(R.drawable.ic_my_loc_orange))) : null;
                    if (addMarker != null) {
                        addMarker.setTag(pinTag.getValue());
                    } else {
                        addMarker = null;
                    }
                    pinOnMapFragment.lastMarker = addMarker;
                }
                return Unit.INSTANCE;
        }
    }
}
