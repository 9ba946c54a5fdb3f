/*
 * Binder interface with one call, m0, returning an r5.r_2.
 */
package q5;

import android.os.IInterface;

import r5.r_2;

public interface d_2 extends IInterface {
    r_2 m0();
}
