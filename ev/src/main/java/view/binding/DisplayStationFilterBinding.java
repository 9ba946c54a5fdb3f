package view.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Written from its callers (DisplayStationFilterSheet.BindingFunction and the sheet's actions):
 * the display station sheet's button, title, text and its unavailable and available tabs, passed
 * in that order. Like ButtonFrameListBinding it holds no root field.
 */
public final class DisplayStationFilterBinding implements ViewBinding {
    public final AppCompatButton button;
    public final AppCompatTextView titleText;
    public final AppCompatTextView textView;
    public final AppCompatTextView unavailableTab;
    public final AppCompatTextView availableTab;

    public DisplayStationFilterBinding(AppCompatButton button, AppCompatTextView titleText, AppCompatTextView textView, AppCompatTextView unavailableTab, AppCompatTextView availableTab) {
        this.button = button;
        this.titleText = titleText;
        this.textView = textView;
        this.unavailableTab = unavailableTab;
        this.availableTab = availableTab;
    }

    @Override
    public ConstraintLayout getRoot() {
        // The sheet's layout: the button's parent.
        return (ConstraintLayout) this.button.getParent();
    }
}
