/*
 * Static tables of attribute resource IDs, one array per styleable, grouping the attributes that
 * belong to each component.
 */
package app.resources;

public final class StyleableIds {
    /**
     * Within each array the entries appear in ascending numeric order.
     */
    public static final int[] ActionBarLayout = {
        16842755,
        16843245,
        2130968638,
        2130969503
    };
    public static final int[] BadgeDrawable = {
        2130969677
    };
    public static final int[] Oval = {
        16844014,
        2130968578,
        2130969434,
        2130969909
    };
    public static final int[] PrimaryDrawerItem = {
        16842960,
        2130968982,
        2130969048,
        2130969059,
        2130969260,
        2130969548,
        2130969549,
        2130969550,
        2130969551,
        2130969552,
        2130969590
    };
    public static final int[] LabeledItem = {
        16842753,
        16842960,
        2130969596
    };
}
