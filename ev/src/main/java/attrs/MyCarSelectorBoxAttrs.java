package attrs;

import com.fenriria.ev.R;

/** Attribute set MyCarSelectorBoxView reads from its layout: selectorText (index 0), selectorTitle (index 1). */
public final class MyCarSelectorBoxAttrs {
    private MyCarSelectorBoxAttrs() {
    }

    public static final int[] ATTRS = R.styleable.MyCarSelectorBoxView;
}
