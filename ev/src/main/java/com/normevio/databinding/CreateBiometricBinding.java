package com.normevio.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of activity_create_biometric: only its root, as CreateBiometricActivity builds it. */
public final class CreateBiometricBinding implements ViewBinding {
    public final ConstraintLayout root;

    public CreateBiometricBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
