package com.normevio.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of activity_verify_biometric: only its root, as VerifyBiometricActivity builds it. */
public final class VerifyBiometricBinding implements ViewBinding {
    public final ConstraintLayout root;

    public VerifyBiometricBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
