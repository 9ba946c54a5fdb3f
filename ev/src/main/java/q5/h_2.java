/*
 * Implements a_2 over a remote IBinder: q0 writes the LatLng and the float into a parcel from j,
 * sends it with code 9 through h, passes the reply's strong binder to b5.b_2.a_2.j and recycles
 * the reply before returning.
 */
package q5;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

public final class h_2 extends i5.a_2 implements a_2 {
    @Override
    public final b5.b_2 q0(LatLng latLng, float value) {
        Parcel data = j();
        i5.i_2.c(data, latLng);
        data.writeFloat(value);
        Parcel reply = h(data, 9);
        b5.b_2 result = b5.b_2.a_2.j(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public h_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
