package view.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * toolbar is another binding object rather than a view. It is passed last.
 */
public final class ButtonIncludeBinding implements ViewBinding {
    public final AppCompatButton button;
    public final ConstraintLayout rootView;
    public final ToolbarBinding toolbar;

    public ButtonIncludeBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, ToolbarBinding toolbarBinding) {
        this.rootView = constraintLayout;
        this.button = appCompatButton;
        this.toolbar = toolbarBinding;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
