/*
 * Receives fused location batches and hands every location in a batch to
 * LocationLiveData.getFavoriteItems, which stores it and posts its coordinates; a null result is
 * dropped without logging.
 */
package location;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import timber.log.Timber;

public final class LocationCallbackImpl extends LocationCallback {
   public final LocationLiveData locationLiveData;

   public LocationCallbackImpl(LocationLiveData liveData) {
      this.locationLiveData = liveData;
   }

   @Override
   public final void onLocationResult(LocationResult result) {
      if (result == null) {
         return;
      }

      Timber.Forest logger = Timber.Forest;
      logger.tag("LocationLog");
      logger.d("onLocationResult");

      // Each location is posted in turn; because postValue delivers only the latest pending value,
      // main-thread observers may see just the last location of a batch.
      for (Location location : result.getLocations()) {
         Timber.Forest loopLogger = Timber.Forest;
         loopLogger.tag("LocationLog");
         loopLogger.d("onLocationResult " + location);
         LocationLiveData.getFavoriteItems(this.locationLiveData, location);
      }

   }
}
