package app.attrs;

/**
 * Attribute ids of a styleable.
 */
public final class ThemeAttrs {
    /**
     * Entries are read by position, so their order must not change.
     */
    public static final int[] attrIds = {2130969798, 2130969818};
}
