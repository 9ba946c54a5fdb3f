package location;

import T0.A_2;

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

import platform.util.UtilityAdapter;

import R4.m_2;

import app.tasks.G_2;
import app.tasks.n_2;
import timber.log.Timber;

/**
 * Observers get a LatLngValue for each location, whether it comes from the one-shot task or from
 * the callback.
 */
public final class LocationLiveData extends A_2<LatLngValue> implements KoinComponent {
   public static final LocationRequest LOCATION_REQUEST;
   public final o5.a_2 client;
   public final LocationCallbackImpl callback;
   /**
    * Declared as Object but holds a Lazy, which getFavoriteItems casts back. SYNCHRONIZED mode
    * builds the holder only once, even if two threads touch it first at the same time.
    */
   public final Object locationHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RouteActionLambda(2, this));

   // 位置请求：间隔 10000 毫秒
   static {
      LocationRequest request = new LocationRequest();
      request.v = true;
      LocationRequest.u(10000L);
      request.o = 10000L;
      if (!request.q) {
         // While q is still false, p becomes 10000 / 6.0 = 1666.67, truncated to 1666 ms. The
         // lines below then set q and overwrite p with 10000.
         request.p = (long)((double)10000L / 6.0);
      }

      LocationRequest.u(10000L);
      request.q = true;
      request.p = 10000L;
      request.n = 100;
      LOCATION_REQUEST = request;
   }

   public LocationLiveData(Application context) {
      super();
      Q4.a_2<Q4.a_2.c_2.c_3> api = o5.c_2.a;
      Q4.a_2.c_2.c_3 options = Q4.a_2.c_2.a;
      UtilityAdapter exceptionMapper = new UtilityAdapter(3);
      Looper mainLooper = Looper.getMainLooper();
      Q4.d_2.a_2 settings = new Q4.d_2.a_2(exceptionMapper, mainLooper);
      this.client = new o5.a_2(context, o5.c_2.a, options, settings);
      // One callback instance is kept, so the object given to d in activeLocationListener is the
      // same one later given to c in i().
      this.callback = new LocationCallbackImpl(this);
   }

   // 变为活跃：开始监听位置
   @Override
   @SuppressLint("MissingPermission")
   public final void h() {
      Timber.Forest logger = Timber.Forest;
      logger.tag("LocationLog");
      logger.d("onActive");
      this.activeLocationListener();
   }

   // 变为不活跃：移除位置回调
   @Override
   public final void i() {
      Timber.Forest logger = Timber.Forest;
      logger.tag("LocationLog");
      logger.d("onInactive");
      this.client.c(this.callback);
   }

   /**
    * No location permission check happens here; the lint warning is only suppressed.
    */
   @SuppressLint("MissingPermission")
   public final void activeLocationListener() {
      Timber.Forest logger = Timber.Forest;
      logger.tag("LocationLog");
      logger.d("activeLocationListener");
      o5.a_2 locationClient = this.client;
      m_2.a_2 builder = new m_2.a_2<>();
      builder.b = true;
      builder.a = new o5.A_2(locationClient);
      builder.d = 2414;
      G_2 task = locationClient.b(0, builder.a());

      // 任务成功时，若拿到位置则立即更新
      final class OnLocationLoaded extends Lambda implements Function1 {
         public OnLocationLoaded() {
            super(1);
         }

         @Override
         public final Object invoke(Object o) {
            Location location = (Location) o;
            // A null location from the task is skipped and nothing is emitted for it.
            if (location != null) {
               LocationLiveData.getFavoriteItems(LocationLiveData.this, location);
            }
            return Unit.INSTANCE;
         }
      }

      OnLocationLoaded onLocationLoaded = new OnLocationLoaded();
      FunctionTaskListener listener = new FunctionTaskListener(onLocationLoaded);
      task.e(n_2.a, listener);
      logger.tag("LocationLog");
      logger.d("startLocationUpdates");
      locationClient.d(LOCATION_REQUEST, this.callback, (Looper)null);
   }

   public static final void getFavoriteItems(LocationLiveData liveData, Location location) {
      ((LocationHolder)((Lazy)liveData.locationHolder).getValue()).setLocation(location);
      liveData.l(new LatLngValue(new LatLng(location.getLatitude(), location.getLongitude())));
   }

   @Override
   public final Koin getKoin() {
      return KoinComponent.DefaultImpls.a();
   }
}
