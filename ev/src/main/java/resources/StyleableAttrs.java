package resources;

import com.component.R;

/** Attribute sets the custom views read from their layout attributes. */
public final class StyleableAttrs {
    private StyleableAttrs() {
    }

    /** HeaderView: closeIcon, endButtonFontSize, endButtonIcon, endButtonText, showBackButton, showEndButton, titleText, titleTextSize. */
    public static final int[] HEADER = R.styleable.HeaderView;

    /** SwitchIosView: checked, unchecked colour, checked colour. */
    public static final int[] SWITCH_IOS = R.styleable.SwitchIosView;

    /** EvEditTextBoxView: maxLines, maxLength, inputType, description, hint, disabled, show required mark, required, enabled, label. */
    public static final int[] EDIT_TEXT_BOX = R.styleable.EvEditTextBoxView;
}
