/*
 * Implements e_2 over a remote IBinder: y writes an int 0 into the parcel from j and sends it with
 * code 18 through k, reading no reply.
 */
package q5;

import android.os.IBinder;
import android.os.Parcel;

public final class k_2 extends i5.a_2 implements e_2 {
    @Override
    public final void y() {
        Parcel data = j();
        data.writeInt(0);
        k(data, 18);
    }

    public k_2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
