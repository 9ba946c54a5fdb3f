/*
 * Finds and holds the routing top panel's views under the ConstraintLayout root: the close and
 * edit icons, the waypoint list, the choose-destination text, the done frame and its label.
 * inflate builds the layout detached and passes it to bind. bind looks up all six children by id
 * and throws a NullPointerException naming the layout if any is missing. Otherwise it builds the
 * binding, whose getRoot returns the view bind was given. Callers that already hold the inflated
 * view can call bind directly.
 */
package view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnelio.R;

/** View binding of view_routing_top: the views RoutingTopView uses. */
public final class RoutingTopBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView closeButton;
    public final RecyclerView waypointList;
    public final TextView chooseDestinationButton;
    public final ImageView editButton;
    public final FrameLayout doneButton;
    public final TextView actionButtonText;

    /**
     * There are two ImageView and two TextView parameters, so mixing up their order still compiles
     * but points the fields at the wrong views.
     */
    public RoutingTopBinding(ConstraintLayout rootView, ImageView closeButton, RecyclerView waypointList, TextView chooseDestinationButton,
            ImageView editButton, FrameLayout doneButton, TextView actionButtonText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.waypointList = waypointList;
        this.chooseDestinationButton = chooseDestinationButton;
        this.editButton = editButton;
        this.doneButton = doneButton;
        this.actionButtonText = actionButtonText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RoutingTopBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.view_routing_top, null, false));
    }

    public static RoutingTopBinding bind(View view) {
        ImageView closeButton = ViewBindings.findChildViewById(view, R.id.closeButton);
        RecyclerView waypointList = ViewBindings.findChildViewById(view, R.id.waypointList);
        TextView chooseDestinationButton = ViewBindings.findChildViewById(view, R.id.chooseDestinationButton);
        ImageView editButton = ViewBindings.findChildViewById(view, R.id.editButton);
        FrameLayout doneButton = ViewBindings.findChildViewById(view, R.id.doneButton);
        TextView actionButtonText = ViewBindings.findChildViewById(view, R.id.actionButtonText);
        // Every lookup runs before this check, and the message names only the layout, so the
        // exception does not tell which of the six views was absent.
        if (closeButton == null || waypointList == null || chooseDestinationButton == null || editButton == null
                || doneButton == null || actionButtonText == null) {
            throw new NullPointerException("Missing required view in view_routing_top");
        }
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new RoutingTopBinding((ConstraintLayout) view, closeButton, waypointList, chooseDestinationButton, editButton, doneButton, actionButtonText);
    }
}
