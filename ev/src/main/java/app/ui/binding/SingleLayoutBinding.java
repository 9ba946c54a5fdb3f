package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SingleLayoutBinding implements u1.a_2 {
    public final ConstraintLayout root;

    public SingleLayoutBinding(ConstraintLayout root) {
        this.root = root;
    }
}
