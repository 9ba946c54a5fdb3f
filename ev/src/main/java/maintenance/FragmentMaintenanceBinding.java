/*
 * Holds the views of the maintenance layout. bind looks up the message text and the retry button
 * under the given root, fails if either one is missing, and wraps both with the root for the
 * fragment to use.
 */
package maintenance;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenriria.ev.R;
import com.google.android.material.button.MaterialButton;

/** View binding of fragment_maintenance: the message and the retry button of MaintenanceFragment. */
public final class FragmentMaintenanceBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView maintenanceMessage;
    public final MaterialButton retryButton;

    public FragmentMaintenanceBinding(ConstraintLayout rootView, TextView maintenanceMessage, MaterialButton retryButton) {
        this.rootView = rootView;
        this.maintenanceMessage = maintenanceMessage;
        this.retryButton = retryButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentMaintenanceBinding bind(View view) {
        TextView maintenanceMessage = ViewBindings.findChildViewById(view, R.id.maintenanceMessage);
        MaterialButton retryButton = ViewBindings.findChildViewById(view, R.id.retryButton);
        // Both children are required, so a layout missing either one fails here with
        // NullPointerException instead of at a later null dereference.
        if (maintenanceMessage == null || retryButton == null) {
            throw new NullPointerException("Missing required view in fragment_maintenance");
        }
        // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new FragmentMaintenanceBinding((ConstraintLayout) view, maintenanceMessage, retryButton);
    }
}
