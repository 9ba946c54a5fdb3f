/*
 * Final holder wrapping one LatLng, the value type LocationLiveData posts.
 */
package location;

import com.google.android.gms.maps.model.LatLng;

public final class LatLngValue {
   public final LatLng latLng;

   public LatLngValue(LatLng latLng) {
      super();
      this.latLng = latLng;
   }
}
