/*
 * Exposes the device location as LiveData of LatLngValue by starting fused location updates when
 * the LiveData gains active observers and removing them when it loses the last one. On activation
 * it also asks for the last known location, so observers can get a value before the first periodic
 * update arrives. Both paths end in getFavoriteItems, which stores the full Location in the lazily
 * created LocationHolder and then posts its latitude and longitude. One static request with a
 * 10-second interval is shared by every instance.
 */
package location;

import androidx.lifecycle.LiveData;

import android.annotation.SuppressLint;
import android.app.Application;
import android.location.Location;
import android.os.Looper;

import app.charger.repository.LocationHolder;
import app.favorite.RouteActionLambda;

import callbacks.FunctionTaskListener;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.koin.core.Koin;
import app.koin.KoinComponent;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;


import com.google.android.gms.tasks.Task;
import timber.log.Timber;

public final class LocationLiveData extends LiveData<LatLngValue> implements KoinComponent {
   public static final LocationRequest LOCATION_REQUEST;
   public final FusedLocationProviderClient client;
   public final LocationCallbackImpl callback;
   /**
    * Typed as Object but holds a Lazy, hence the cast in getFavoriteItems; SYNCHRONIZED mode
    * yields a single holder even if the update callback and the last-location listener reach it at
    * the same time.
    */
   public final Object locationHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RouteActionLambda(2, this));

   // 位置请求：间隔 10000 毫秒
   static {
      LocationRequest request = new LocationRequest();
      request.setWaitForAccurateLocation(true);
      // setInterval makes the fastest interval 10000 / 6.0 = 1666 ms until it is set; the line
      // below then overwrites it with 10000.
      request.setInterval(10000L);

      // With the fastest interval equal to the normal one, updates are not delivered more often
      // than every 10 seconds, even when other clients request faster ones.
      request.setFastestInterval(10000L);
      request.setPriority(100);
      LOCATION_REQUEST = request;
   }

   public LocationLiveData(Application context) {
      super();
      this.client = LocationServices.getFusedLocationProviderClient(context);
      // One callback instance is kept, so the object given to requestLocationUpdates in
      // activeLocationListener is the same one later given to removeLocationUpdates in onInactive().
      this.callback = new LocationCallbackImpl(this);
   }

   // 变为活跃：开始监听位置
   @Override
   @SuppressLint("MissingPermission")
   public final void onActive() {
      Timber.Forest logger = Timber.Forest;
      logger.tag("LocationLog");
      logger.d("onActive");
      this.activeLocationListener();
   }

   // 变为不活跃：移除位置回调
   @Override
   public final void onInactive() {
      Timber.Forest logger = Timber.Forest;
      logger.tag("LocationLog");
      logger.d("onInactive");
      // Only the update stream is stopped here; the success listener added in
      // activeLocationListener stays attached to its task.
      this.client.removeLocationUpdates(this.callback);
   }

   @SuppressLint("MissingPermission")
   public final void activeLocationListener() {
      Timber.Forest logger = Timber.Forest;
      logger.tag("LocationLog");
      logger.d("activeLocationListener");
      FusedLocationProviderClient locationClient = this.client;
      // The last known location can be null, for example when none is cached yet, which is why
      // OnLocationLoaded checks before posting.
      Task<Location> task = locationClient.getLastLocation();

      // 任务成功时，若拿到位置则立即更新
      final class OnLocationLoaded extends Lambda implements Function1 {
         public OnLocationLoaded() {
            super(1);
         }

         @Override
         public final Object invoke(Object o) {
            Location location = (Location) o;
            if (location != null) {
               LocationLiveData.getFavoriteItems(LocationLiveData.this, location);
            }
            return Unit.INSTANCE;
         }
      }

      OnLocationLoaded onLocationLoaded = new OnLocationLoaded();
      FunctionTaskListener listener = new FunctionTaskListener(onLocationLoaded);
      task.addOnSuccessListener(listener);
      logger.tag("LocationLog");
      logger.d("startLocationUpdates");
      // The one-shot last location and the periodic stream are started together, so whichever
      // result comes first is posted first and later values replace it.
      locationClient.requestLocationUpdates(LOCATION_REQUEST, this.callback, (Looper)null);
   }

   /**
    * Shared sink for both location paths: the holder gets the whole Location first, then only
    * latitude and longitude are posted, so a fix at 52.52, 13.40 becomes LatLngValue(LatLng(52.52,
    * 13.40)); postValue lets this run off the main thread.
    */
   public static final void getFavoriteItems(LocationLiveData liveData, Location location) {
      ((LocationHolder)((Lazy)liveData.locationHolder).getValue()).setLocation(location);
      liveData.postValue(new LatLngValue(new LatLng(location.getLatitude(), location.getLongitude())));
   }

   @Override
   public final Koin getKoin() {
      return KoinComponent.KoinHolder.requireKoin();
   }
}
