/*
 * Forwards a pager's styleable attribute data to ViewPager2.saveAttributeDataForStyleable, passing
 * zero for both the default style attribute and the default style resource.
 */
package app.viewpager.style;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerStyleHelper {
    public static void saveStyleableAttributes(ViewPager2 pager, Context context, int[] attrs,
                                               AttributeSet attrSet, TypedArray typedArray) {
        pager.saveAttributeDataForStyleable(context, attrs, attrSet, typedArray, 0, 0);
    }
}
