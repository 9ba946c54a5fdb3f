/*
 * Mutable box for one object of any type; value starts null.
 */
package app.sessions;

public final class ValueHolder {
    public Object value;
}
