/*
 * Holds the language screen's views for direct access. The constructor stores the seven references
 * it is given, and getRoot returns the outer layout.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.ProgressBinding;
import com.component.view.HeaderView;
import androidx.viewbinding.ViewBinding;

/** View binding of the views its binder (com/cytalor/presenter/setting/language/ViewBindingFunction.java) finds, in that order. */
public final class FragmentLanguageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout backLayout;
    public final HeaderView header;
    public final AppCompatImageView englishCheck;
    public final AppCompatImageView thaiCheck;
    /**
     * Kept as a ProgressBinding, not as a View, so the progress views are reached through this
     * nested binding.
     */
    public final ProgressBinding progressBinding;
    public final ConstraintLayout saveLayout;

    /**
     * Performs no lookups and no checks. Each argument must already be the found view for its
     * field, passed in field order.
     */
    public FragmentLanguageBinding(ConstraintLayout root, ConstraintLayout backLayout, HeaderView header, AppCompatImageView englishCheck, AppCompatImageView thaiCheck, ProgressBinding progressBinding, ConstraintLayout saveLayout) {
        this.root = root;
        this.backLayout = backLayout;
        this.header = header;
        this.englishCheck = englishCheck;
        this.thaiCheck = thaiCheck;
        this.progressBinding = progressBinding;
        this.saveLayout = saveLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the root argument from the constructor, unchanged.
        return root;
    }
}

