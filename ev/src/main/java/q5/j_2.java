/*
 * Implements d_2 over a remote IBinder: m0 sends the parcel from j with code 3, reads an r5.r_2
 * back from the reply through its CREATOR, then recycles the reply.
 */
package q5;

import android.os.IBinder;
import android.os.Parcel;

import r5.r_2;

public final class j_2 extends i5.a_2 implements d_2 {
    @Override
    public final r_2 m0() {
        Parcel reply = h(j(), 3);
        r_2 result = (r_2) i5.i_2.a(reply, r_2.CREATOR);
        reply.recycle();
        return result;
    }

    public j_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
