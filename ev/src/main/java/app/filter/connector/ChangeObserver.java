package app.filter.connector;

import T0.D_2;

import kotlin.jvm.functions.Function1;

import ob.g_2;

public final class ChangeObserver implements D_2, g_2 {
    public final ConnectorEventHandler function;

    public ChangeObserver(ConnectorEventHandler connectorEventHandler) {
        this.function = connectorEventHandler;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.j(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode follow the wrapped handler, so two wrappers around the same
        // ConnectorEventHandler compare equal.
        if ((obj instanceof D_2) && (obj instanceof g_2)) {
            return this.function.equals(((g_2) obj).a());
        }
        return false;
    }

    @Override
    public final Function1 a() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
