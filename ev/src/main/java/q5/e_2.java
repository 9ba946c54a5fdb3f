/*
 * Binder interface with one no-argument call, y, that returns nothing.
 */
package q5;

import android.os.IInterface;

public interface e_2 extends IInterface {
    void y();
}
