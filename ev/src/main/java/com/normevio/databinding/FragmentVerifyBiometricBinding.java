/*
 * Holds the views of the PIN verification screen in final fields, each set once by the
 * constructor. It does no lookup or checking of its own.
 */
package com.normevio.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;

/** View binding of fragment_verify_biometric: keypad, header, PIN field and title, as com/normevio/presenter/verify/Binder2 finds them. */
public final class FragmentVerifyBiometricBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * keypad and header are nested bindings, so key views are reached as keypad.key0 and so on,
     * not directly from this class.
     */
    public final PinKeypadBinding keypad;
    public final PinHeaderBinding header;
    public final PinView pinView;
    public final AppCompatTextView title;

    public FragmentVerifyBiometricBinding(ConstraintLayout root, PinKeypadBinding keypad, PinHeaderBinding header, PinView pinView, AppCompatTextView title) {
        this.root = root;
        this.keypad = keypad;
        this.header = header;
        this.pinView = pinView;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
