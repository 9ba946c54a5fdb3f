/*
 * Hides the soft keyboard when the search action fires in a text field of the station list screen.
 * The binding's root view is passed to ViewUtils.hideKeyboard as the anchor.
 */
package app.feedback;

import app.common.ViewUtils;

import com.cytalor.databinding.FragmentStationListBinding;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final FragmentStationListBinding binding;

    public EditorActionListener(FragmentStationListBinding binding) {
        this.binding = binding;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        boolean handled = false;
        // 3 is the IME "search" action
        if (actionId == 3) {
            ConstraintLayout root = this.binding.root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ViewUtils.hideKeyboard(root);
            handled = true;
        }
        // Returning true consumes the search action. Any other action returns false, so the
        // platform still applies its default handling.
        return handled;
    }
}
