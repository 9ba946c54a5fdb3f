/*
 * Single shared ViewEvent that carries no data, for signals without payload.
 */
package app.ui.common;

public final class UnitEvent implements ViewEvent {
    public static final UnitEvent INSTANCE = new UnitEvent();
}
