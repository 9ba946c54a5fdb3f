/*
 * Holds the home screen's five dependencies and starts two data-load coroutines from its
 * constructor through BaseViewModel.launchDataLoad, each lambda given this instance, while
 * stateLiveData exposes the inherited events stream.
 */
package app.home;

import app.charger.repository.AppPreferences;
import app.charger.usecase.ReserveChargerSource;
import app.ui.common.BaseViewModel;
import androidx.lifecycle.LiveData;
import app.viewstate.ViewStateStore;

import com.home.presenter.AddAppStateCollectLambda;
import com.home.presenter.AddAppStateOtherLambda;

import data.profile.StationInteractor;
import data.remote.SettingsSource;

public final class HomeViewModel extends BaseViewModel {
   public final ViewStateStore navigationHelper;
   public final AppPreferences settings;
   public final StationInteractor vehicleRepository;
   public final ReserveChargerSource sessionChecker;
   public final SettingsSource statusFlow;
   // The events HomeFragment observes.
   public final LiveData stateLiveData = this.events;

   public HomeViewModel(ViewStateStore navigationHelper, StationInteractor vehicleRepository, ReserveChargerSource sessionChecker, SettingsSource statusFlow, AppPreferences settings) {
      this.navigationHelper = navigationHelper;
      this.vehicleRepository = vehicleRepository;
      this.sessionChecker = sessionChecker;
      this.statusFlow = statusFlow;
      this.settings = settings;
      // The loads launch only after all five fields are assigned, so anything the lambdas read
      // from this instance is already set.
      BaseViewModel.launchDataLoad(this, new AddAppStateCollectLambda(this, null));
      BaseViewModel.launchDataLoad(this, new AddAppStateOtherLambda(this, null));
   }
}
