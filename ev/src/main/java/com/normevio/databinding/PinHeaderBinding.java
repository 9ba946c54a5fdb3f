package com.normevio.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the PIN header: only its root, as com/normevio/presenter/verify/Binder2 builds it. */
public final class PinHeaderBinding implements ViewBinding {
    public final ConstraintLayout root;

    public PinHeaderBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
