/*
 * Lookup module whose three overrides, e, f and g, return null on every path that returns, after
 * their argument checks. All five t_2 fields point at the same t_2.n instance.
 */
package app.serial;

import bb.t_2;

import java.util.List;

import ob.l_2;
import ob.y_2;

public final class SerialModuleImpl extends Eb.g_2 {
    public final t_2 baseModule;
    public final t_2 classModule;
    public final t_2 contextModule;
    public final t_2 interfaceModule;
    public final t_2 polymorphicModule;

    public SerialModuleImpl() {
        t_2 emptyModule = t_2.n;
        this.baseModule = emptyModule;
        this.classModule = emptyModule;
        this.polymorphicModule = emptyModule;
        this.interfaceModule = emptyModule;
        this.contextModule = emptyModule;
    }

    @Override
    public final <T> Ib.a_2<T> e(tb.b_2<T> kClass, List<? extends Ib.a_2<?>> typeArgumentsSerializers) {
        l_2.f(kClass, "kClass");
        l_2.f(typeArgumentsSerializers, "typeArgumentsSerializers");
        // getClass() only dereferences the field, so it throws NullPointerException if the field
        // is null; its result is unused.
        this.baseModule.getClass();
        return null;
    }

    @Override
    public final Ib.a_2 f(String name, tb.b_2 baseClass) {
        l_2.f(baseClass, "baseClass");
        this.interfaceModule.getClass();
        this.contextModule.getClass();
        // The result of this call is discarded, and null is returned regardless.
        y_2.d(1, null);
        return null;
    }

    @Override
    public final <T> Ib.a_2 g(tb.b_2<? super T> baseClass, T value) {
        l_2.f(baseClass, "baseClass");
        l_2.f(value, "value");
        // Only values that are instances of the base class are looked up
        if (!baseClass.a(value)) {
            // A value that fails this check returns null without touching any module field.
            return null;
        }
        this.classModule.getClass();
        this.polymorphicModule.getClass();
        y_2.d(1, null);
        return null;
    }
}
