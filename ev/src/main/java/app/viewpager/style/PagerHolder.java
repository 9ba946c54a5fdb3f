/*
 * Holds one ViewPager2 reference in a final field.
 */
package app.viewpager.style;

public final class PagerHolder {
    public final androidx.viewpager2.widget.ViewPager2 pager;

    public PagerHolder(androidx.viewpager2.widget.ViewPager2 pager) {
        this.pager = pager;
    }
}
