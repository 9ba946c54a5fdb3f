/*
 * Holds the instruction bottom sheet's root and done control as final fields that the constructor
 * sets once. getRoot returns the root.
 */
package databinding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/** View binding of fragment_instruction_bottom: the views InstructionBottomDialogFragment's binder keeps. */
public final class LayoutInstrumentBottomSheetBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    /**
     * The done control is a LinearLayoutCompat, so click handling attaches to that row rather than
     * to a Button.
     */
    public final LinearLayoutCompat doneButton;

    public LayoutInstrumentBottomSheetBinding(LinearLayoutCompat root, LinearLayoutCompat doneButton) {
        this.root = root;
        this.doneButton = doneButton;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
