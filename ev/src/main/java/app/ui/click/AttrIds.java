/*
 * Holds one fixed array of three int constants, built once at class load.
 */
package app.ui.click;

public final class AttrIds {
    public static final int[] themeAttrs;
    static {
        themeAttrs = new int[]{2130969581, 2130969582, 2130969583};
    }
}
