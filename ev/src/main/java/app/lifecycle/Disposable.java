/*
 * Closeable that also extends u_2 and f_2; close carries E_2 with the ON_DESTROY value.
 */
package app.lifecycle;

import Q4.f_2;

import T0.E_2;
import T0.m_2;
import T0.u_2;

import java.io.Closeable;

public interface Disposable extends Closeable, u_2, f_2 {
    @Override
    @E_2(m_2.a_2.ON_DESTROY)
    void close();
}
