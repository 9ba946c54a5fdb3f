/*
 * Holds a fixed array of two attribute resource ids, read by index.
 */
package app.res;

public final class ResourceIds {

    // attribute resource ids
    public static final int[] attrIds =  new int[]{
            2130968733,
            2130968736
    };
}
