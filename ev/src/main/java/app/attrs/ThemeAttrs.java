package app.attrs;

import com.fenriria.ev.R;

/**
 * Attribute ids of a styleable.
 */
public final class ThemeAttrs {
    /**
     * Entries are read by position, so their order must not change.
     */
    public static final int[] attrIds = R.styleable.MyCarSelectorBoxView;
}
