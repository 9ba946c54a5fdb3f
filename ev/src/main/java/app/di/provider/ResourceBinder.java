/*
 * Holds one source object and returns it unchanged from get(). The other two methods cast that
 * same object to a different class, Resources in one and B0_2 in the other. A given instance can
 * therefore serve only the method whose cast matches its source; the other cast throws
 * ClassCastException.
 */
package app.di.provider;

import android.content.res.Resources;
import android.text.TextUtils;

import d2.i_2;

import f2.v_2;

import m2.x_2;

import t5.B0_2;
import t5.S_2;

public final class ResourceBinder implements ProviderSupplier, r2.b_2 {

    public final Object source;

    public ResourceBinder(Object source) {
        this.source = source;
    }

    @Override
    public v_2 a(v_2 resource, i_2 options) {
        // A null resource gives null without touching source; otherwise the resource is wrapped
        // together with source as Resources.
        return resource == null ? null : new x_2((Resources) source, resource);
    }

    public boolean isDebugLoggingEnabled() {
        B0_2 owner = (B0_2) source;
        // True only when owner.o is empty (TextUtils also treats null as empty) and logger.m(3)
        // holds after B0_2.e has been called on the logger.
        if (TextUtils.isEmpty(owner.o)) {
            S_2 logger = owner.v;
            B0_2.e(logger);
            if (logger.m(3)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object get() {
        return source;
    }
}
