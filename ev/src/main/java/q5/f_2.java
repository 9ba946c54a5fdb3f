/*
 * Abstract binder stub whose h method dispatches an incoming transaction by the type fixed at
 * construction in field a. Each type expects the object to be a specific p5 subclass, casts this
 * to it, and forwards work to that subclass's b field. Types 0 to 4 unwrap a strong binder from
 * data into an r5.f_2 before forwarding, while type 5 and the default branch read nothing from
 * data. Each handled code calls reply.writeNoException, and unrecognised codes return false.
 */
package q5;

import android.os.Parcel;

import p5.r_2;

public abstract class f_2 extends i5.h_2 {
    /**
     * Selects the branch in h; a subclass passes it to the constructor and it never changes, so it
     * must match the p5 type the subclass actually is.
     */
    public final int a;

    public f_2(String descriptor, int type) {
        super(descriptor);
        a = type;
    }

    @Override
    public final boolean h(int code, Parcel data, Parcel reply) {
        // A type whose expected cast does not match the real class throws ClassCastException as
        // soon as a matching transaction arrives.
        switch (a) {
            case 0:
                {
                    boolean handled = true;
                    if (code == 1) {
                        // The strong binder is read first and only then is i5.i_2.b called on
                        // data, the same order every unwrapping branch uses.
                        i5.d_2 delegate = i5.c_2.j(data.readStrongBinder());
                        i5.i_2.b(data);
                        p5.l_2 listener = (p5.l_2) this;
                        r5.f_2 item = new r5.f_2(delegate);
                        listener.b.b(item);
                        reply.writeNoException();
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 1:
                {
                    boolean handled = true;
                    if (code == 1) {
                        i5.d_2 delegate = i5.c_2.j(data.readStrongBinder());
                        i5.i_2.b(data);
                        p5.m_2 listener = (p5.m_2) this;
                        r5.f_2 item = new r5.f_2(delegate);
                        listener.b.a(item);
                        reply.writeNoException();
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 2:
                {
                    boolean handled = true;
                    if (code == 1) {
                        i5.d_2 delegate = i5.c_2.j(data.readStrongBinder());
                        i5.i_2.b(data);
                        p5.f_2 listener = (p5.f_2) this;
                        r5.f_2 item = new r5.f_2(delegate);
                        // The boolean from e becomes 1 or 0 in reply, written after
                        // writeNoException so the reader sees the status before the value.
                        int result = listener.b.e(item) ? 1 : 0;
                        reply.writeNoException();
                        reply.writeInt(result);
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            // Type 3 accepts codes 1, 2 and 3, running identical steps for each; any other code
            // returns false before reply is touched.
            case 3:
                {
                    boolean handled = true;
                    if (code != 1) {
                        if (code != 2) {
                            if (code != 3) {
                                return false;
                            }
                            i5.d_2 delegate = i5.c_2.j(data.readStrongBinder());
                            i5.i_2.b(data);
                            p5.k_2 listener = (p5.k_2) this;
                            r5.f_2 item = new r5.f_2(delegate);
                            x7.b_2.a_2 entry = (x7.b_2.a_2) ((x7.b_2) listener.b).o.get(item);
                        } else {
                            i5.d_2 delegate = i5.c_2.j(data.readStrongBinder());
                            i5.i_2.b(data);
                            p5.k_2 listener = (p5.k_2) this;
                            r5.f_2 item = new r5.f_2(delegate);
                            x7.b_2.a_2 entry = (x7.b_2.a_2) ((x7.b_2) listener.b).o.get(item);
                        }
                    } else {
                        i5.d_2 delegate = i5.c_2.j(data.readStrongBinder());
                        i5.i_2.b(data);
                        p5.k_2 listener = (p5.k_2) this;
                        r5.f_2 item = new r5.f_2(delegate);
                        x7.b_2.a_2 entry = (x7.b_2.a_2) ((x7.b_2) listener.b).o.get(item);
                    }
                    // Reached by all three accepted codes, so each of them gets a no-exception
                    // marker in reply.
                    reply.writeNoException();
                    return handled;
                }
            // Type 4 accepts codes 1 and 2 with identical steps; each writes a b5.c_2 built around
            // null into reply after the no-exception marker.
            case 4:
                {
                    boolean handled = true;
                    if (code != 1) {
                        if (code != 2) {
                            handled = false;
                        } else {
                            i5.d_2 delegate = i5.c_2.j(data.readStrongBinder());
                            i5.i_2.b(data);
                            p5.n_2 listener = (p5.n_2) this;
                            r5.f_2 item = new r5.f_2(delegate);
                            x7.b_2.a_2 entry = (x7.b_2.a_2) ((x7.b_2) listener.b).o.get(item);
                            b5.c_2 result = new b5.c_2<>(null);
                            reply.writeNoException();
                            i5.i_2.d(reply, result);
                        }
                    } else {
                        i5.d_2 delegate = i5.c_2.j(data.readStrongBinder());
                        i5.i_2.b(data);
                        p5.n_2 listener = (p5.n_2) this;
                        r5.f_2 item = new r5.f_2(delegate);
                        x7.b_2.a_2 entry = (x7.b_2.a_2) ((x7.b_2) listener.b).o.get(item);
                        b5.c_2 result = new b5.c_2<>(null);
                        reply.writeNoException();
                        i5.i_2.d(reply, result);
                    }
                    return handled;
                }
            case 5:
                {
                    boolean handled = true;
                    // Type 5 ignores data entirely: code 1 calls g on the subclass's b field cast
                    // to p5.b_2.b_3.
                    if (code == 1) {
                        ((p5.b_2.b_3) ((r_2) this).b).g();
                        reply.writeNoException();
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            // Any type other than 0 to 5 lands here, so the object must then be a p5.q_2.
            default:
                {
                    boolean handled = true;
                    if (code == 1) {
                        ((p5.b_2.c_2) ((p5.q_2) this).b).c();
                        reply.writeNoException();
                    } else {
                        handled = false;
                    }
                    return handled;
                }
        }
    }
}
