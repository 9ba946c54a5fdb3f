/*
 * Holds the name and address texts and the add-stop and remove-stop frames of the current-location
 * routing row under its ConstraintLayout root. inflate creates the layout detached and hands it to
 * bind. bind finds each child by id and throws if any is absent. Otherwise it casts the given view
 * to the root and builds the binding that getRoot exposes.
 */
package view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnelio.R;

/** View binding of view_routing_current_location: the views RoutingCurrentLocationView uses. */
public final class CurrentLocationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView nameView;
    public final TextView addressView;
    public final FrameLayout addStopButton;
    public final FrameLayout removeStopButton;

    public CurrentLocationBinding(ConstraintLayout rootView, TextView nameView, TextView addressView, FrameLayout addStopButton, FrameLayout removeStopButton) {
        this.rootView = rootView;
        this.nameView = nameView;
        this.addressView = addressView;
        this.addStopButton = addStopButton;
        this.removeStopButton = removeStopButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The null parent and false attach flag leave the root detached, so the caller must attach it.
     */
    public static CurrentLocationBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.view_routing_current_location, null, false));
    }

    public static CurrentLocationBinding bind(View view) {
        TextView nameView = ViewBindings.findChildViewById(view, R.id.nameView);
        TextView addressView = ViewBindings.findChildViewById(view, R.id.addressView);
        FrameLayout addStopButton = ViewBindings.findChildViewById(view, R.id.addStopButton);
        FrameLayout removeStopButton = ViewBindings.findChildViewById(view, R.id.removeStopButton);
        // One check covers all four views, so the exception names the layout, not which id was
        // missing.
        if (nameView == null || addressView == null || addStopButton == null || removeStopButton == null) {
            throw new NullPointerException("Missing required view in view_routing_current_location");
        }
        return new CurrentLocationBinding((ConstraintLayout) view, nameView, addressView, addStopButton, removeStopButton);
    }
}
