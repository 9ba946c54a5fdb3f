package app.binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the root ConstraintLayout and its title text. The constructor does no lookups or checks.
 */
public final class TitleBinding implements u1.a_2 {
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;

    public TitleBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView) {
        this.rootLayout = constraintLayout;
        this.titleText = appCompatTextView;
    }
}
