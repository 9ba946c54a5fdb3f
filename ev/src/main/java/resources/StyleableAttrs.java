package resources;

import com.component.R;

/** Attribute sets the custom views read from their layout attributes. */
public final class StyleableAttrs {
    private StyleableAttrs() {
    }

    /** HeaderView: closeIcon, endButtonFontSize, endButtonIcon, endButtonText, showBackButton, showEndButton, titleText, titleTextSize. */
    public static final int[] HEADER = R.styleable.HeaderView;
}
