/*
 * Abstract binder stub that handles code 1 only: it reads a LatLng from data, then calls
 * resetMapState on the ExploreFragment held in field a of the s_2 subclass it casts itself to;
 * other codes return false.
 */
package q5;

import android.os.Parcel;

import com.ixnelio.presenter.main.view.ExploreFragment;
import com.google.android.gms.maps.model.LatLng;

import p5.s_2;

public abstract class g_2 extends i5.h_2 {
    @Override
    public final boolean h(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            LatLng latLng = (LatLng) i5.i_2.a(data, LatLng.CREATOR);
            i5.i_2.b(data);
            ExploreFragment fragment = ((s_2) this).a;
            fragment.resetMapState();
            reply.writeNoException();
            return true;
        }
        return false;
    }

    public g_2(String descriptor) {
        super(descriptor);
    }
}
