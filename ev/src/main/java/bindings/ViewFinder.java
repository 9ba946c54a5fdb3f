package bindings;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** The adapters' name for ViewBindings.findChildViewById: the child with the id, null when absent. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
