package app.station.info;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.fragment.NavHostFragment;

import com.dalsania.R;
import com.dalsania.presenter.view.StationInfoFragment;

import share.data.domain.station.model.StationInfoModel;

import android.view.View;
import app.ui.common.Event;
import com.home.presenter.HomeEvent;
import com.home.presenter.HomeFragment;
import core.manager.model.ViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared listener; kind 0 is the station screen's facility section, whose "more" button opens
 * the full facility list of the station.
 */
public final class StationInfoListener implements Function1 {
    public final Object target;
    public final int kind;

    public StationInfoListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public final void onFacilitiesMoreClick(StationInfoModel stationInfo) {
        Bundle args = new Bundle();
        args.putParcelableArray("facilitiesModel", stationInfo.getFacilities().toArray(new Parcelable[0]));
        NavHostFragment.findNavController((StationInfoFragment) target).navigate(R.id.stationFacilitiesFragment, args);
    }

    /**
     * Kind 1 is the home screen's observer of its view model's events: each HomeEvent is rendered
     * once on the HomeFragment target.
     */
    @Override
    public final Object invoke(Object value) {
        Object event = ((Event) value).getContentIfNotHandled();
        HomeFragment home = (HomeFragment) target;
        if (event instanceof HomeEvent.BottomNavVisibility) {
            home.viewState = ((HomeEvent.BottomNavVisibility) event).state;
            home.updateVisibility(home.viewState);
        } else if (event instanceof HomeEvent.BadgeVisibility) {
            if (home.state != null) {
                home.state.setVisible(((HomeEvent.BadgeVisibility) event).state == ViewState.SHOW);
            }
        } else if (event instanceof HomeEvent.Retry) {
            // Sent while the consent check runs; Idle ends it.
            home.getBinding().progressOverLay.progress.setVisibility(View.VISIBLE);
        } else if (event instanceof HomeEvent.Idle) {
            home.getBinding().progressOverLay.progress.setVisibility(View.GONE);
        } else if (event instanceof HomeEvent.ShowConsent) {
            // Accepting posts "accept_term_request_key", whose listener then sets up the tabs.
            if (((HomeEvent.ShowConsent) event).isShow) {
                NavHostFragment.findNavController(home).navigate(R.id.acceptTermAndPolicyFragment);
            } else {
                home.setupBottomNavigation();
            }
        }
        return Unit.INSTANCE;
    }
}
