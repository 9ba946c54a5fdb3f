/*
 * Binder interface whose methods mostly take p5 callback objects, plus calls taking r5 options or
 * b5.b_2 objects, and calls returning e_2, d_2, a CameraPosition and a boolean.
 */
package q5;

import android.os.IInterface;

import com.google.android.gms.maps.model.CameraPosition;

import p5.r_2;
import p5.s_2;

public interface b_2 extends IInterface {
    e_2 A();

    void B0(p5.p_2 callback);

    i5.g_2 C(r5.k_2 options);

    void C0();

    void G0(p5.m_2 callback);

    void L(p5.k_2 callback);

    void M0(s_2 callback);

    void N(p5.o_2 callback);

    d_2 R();

    void U(b5.b_2 remoteObject);

    i5.d_2 W(r5.g_2 options);

    CameraPosition a0();

    void d0(p5.f_2 callback);

    void e0(p5.n_2 callback);

    void o0(p5.l_2 callback);

    void r0(r_2 callback);

    boolean t0();

    void u0(b5.b_2 remoteObject);

    void x0(p5.q_2 callback);
}
