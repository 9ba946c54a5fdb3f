/*
 * Binder interface whose calls take Bundles, b5.c_2 wrappers, GoogleMapOptions or a p5.h_2
 * callback, plus several no-argument calls including onLowMemory.
 */
package q5;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.maps.GoogleMapOptions;

public interface c_2 extends IInterface {
    void F0(p5.h_2 callback);

    b5.b_2 H(b5.c_2 wrapper, b5.c_2 parentWrapper, Bundle state);

    void J0(Bundle state);

    void L0(Bundle state);

    void Y();

    void e();

    void i();

    void m();

    void onLowMemory();

    void r(b5.c_2 wrapper, GoogleMapOptions options, Bundle state);

    void s0();

    void w0();
}
