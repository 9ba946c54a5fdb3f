/*
 * Binder interface with one call taking a LatLng and a float.
 */
package q5;

import android.os.IInterface;

import com.google.android.gms.maps.model.LatLng;

public interface a_2 extends IInterface {
    b5.b_2 q0(LatLng latLng, float value);
}
