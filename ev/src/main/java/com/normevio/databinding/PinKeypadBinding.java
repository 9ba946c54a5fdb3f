/*
 * Carries the keypad's root and its eleven key layouts exactly as given, with no behaviour beyond
 * getRoot.
 */
package com.normevio.databinding;

import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the PIN keypad: the eleven keys (0 to 9, delete) com/normevio/presenter/verify/Binder2 finds. */
public final class PinKeypadBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Each digit has its own field rather than an array slot, so only the constructor's argument
     * order (0 through 9, then delete) ties a field to its key.
     */
    public final RelativeLayout key0;
    public final RelativeLayout key1;
    public final RelativeLayout key2;
    public final RelativeLayout key3;
    public final RelativeLayout key4;
    public final RelativeLayout key5;
    public final RelativeLayout key6;
    public final RelativeLayout key7;
    public final RelativeLayout key8;
    public final RelativeLayout key9;
    public final RelativeLayout keyDelete;

    public PinKeypadBinding(ConstraintLayout root, RelativeLayout key0, RelativeLayout key1, RelativeLayout key2, RelativeLayout key3, RelativeLayout key4, RelativeLayout key5, RelativeLayout key6, RelativeLayout key7, RelativeLayout key8, RelativeLayout key9, RelativeLayout keyDelete) {
        this.root = root;
        this.key0 = key0;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.key5 = key5;
        this.key6 = key6;
        this.key7 = key7;
        this.key8 = key8;
        this.key9 = key9;
        this.keyDelete = keyDelete;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the keypad's own layout, which Binder2 finds under the screen view. It is not
        // the screen's root.
        return root;
    }
}
