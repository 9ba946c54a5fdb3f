/*
 * Abstract binder stub that handles code 1 only: it reads an r5.i_2 from data and shows a long
 * Toast reading Poi = followed by its p field, using the fragment held by the p5.o_2 subclass.
 */
package q5;

import android.os.Parcel;
import android.widget.Toast;

public abstract class i_2 extends i5.h_2 {
    @Override
    public final boolean h(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            r5.i_2 poi = (r5.i_2) i5.i_2.a(data, r5.i_2.CREATOR);
            i5.i_2.b(data);
            androidx.fragment.app.q_2 fragment = ((p5.o_2) this).a;
            Toast.makeText(fragment.requireContext(), "Poi = " + poi.p, 1).show();
            reply.writeNoException();
            return true;
        }
        return false;
    }

    public i_2(String descriptor) {
        super(descriptor);
    }
}
