/*
 * View binding holding a button, a frame, a list and a text view. It has no bind or inflate
 * method, so callers construct it from views they have already found.
 */
package view.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ButtonFrameListBinding implements ViewBinding {
    public final AppCompatButton button;
    public final FrameLayout frameLayout;
    public final RecyclerView recyclerView;
    public final AppCompatTextView textView;

    public ButtonFrameListBinding(AppCompatButton appCompatButton, FrameLayout frameLayout, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        this.button = appCompatButton;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.textView = appCompatTextView;
    }

    /**
     * The root is not stored but read from the button on every call, so the cast throws
     * ClassCastException if the button's direct parent is not a ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        // The filter layout: the button's parent.
        return (ConstraintLayout) this.button.getParent();
    }
}
