/*
 * Binds the place-detail panel: inflate builds the layout, and bind looks up nine children by id
 * and wraps them with the root. Binding succeeds only when all nine are found and the root is a
 * FrameLayout. The constructor stores its arguments without checking them, so code calling it
 * directly must supply the right views in order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnelio.R;

/** View binding of view_place_detail: the views PlaceDetailView uses. */
public final class PlaceDetailBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to FrameLayout.
     */
    public final FrameLayout rootView;
    public final LinearLayout containerView;
    public final TextView title;
    /**
     * The favorite and navigation controls are plain ImageViews that act as buttons.
     */
    public final ImageView favoriteButton;
    public final ImageView navigationButton;
    public final RecyclerView photoList;
    /**
     * The create-route, add-stop, remove-stop and full-view controls are all TextViews.
     */
    public final TextView createRouteView;
    public final TextView addStopView;
    public final TextView removeStopView;
    public final TextView fullView;

    /**
     * Six parameters are TextView and two are ImageView, so a swapped argument compiles. bind
     * passes them in declaration order.
     */
    public PlaceDetailBinding(FrameLayout rootView, LinearLayout containerView, TextView title, ImageView favoriteButton, ImageView navigationButton,
            RecyclerView photoList, TextView createRouteView, TextView addStopView, TextView removeStopView, TextView fullView) {
        this.rootView = rootView;
        this.containerView = containerView;
        this.title = title;
        this.favoriteButton = favoriteButton;
        this.navigationButton = navigationButton;
        this.photoList = photoList;
        this.createRouteView = createRouteView;
        this.addStopView = addStopView;
        this.removeStopView = removeStopView;
        this.fullView = fullView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The view is inflated with a null parent and not attached, so root layout params are not
     * resolved against a container.
     */
    public static PlaceDetailBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.view_place_detail, null, false));
    }

    /**
     * Each lookup searches the passed view's hierarchy and returns null when the id is absent.
     */
    public static PlaceDetailBinding bind(View view) {
        LinearLayout containerView = ViewBindings.findChildViewById(view, R.id.containerView);
        TextView title = ViewBindings.findChildViewById(view, R.id.title);
        ImageView favoriteButton = ViewBindings.findChildViewById(view, R.id.favoriteButton);
        ImageView navigationButton = ViewBindings.findChildViewById(view, R.id.navigationButton);
        RecyclerView photoList = ViewBindings.findChildViewById(view, R.id.photoList);
        TextView createRouteView = ViewBindings.findChildViewById(view, R.id.createRouteView);
        TextView addStopView = ViewBindings.findChildViewById(view, R.id.addStopView);
        TextView removeStopView = ViewBindings.findChildViewById(view, R.id.removeStopView);
        TextView fullView = ViewBindings.findChildViewById(view, R.id.fullView);
        // Any one missing child, such as photoList alone, produces the same generic message, so
        // the log does not identify which view failed.
        if (containerView == null || title == null || favoriteButton == null || navigationButton == null || photoList == null
                || createRouteView == null || addStopView == null || removeStopView == null || fullView == null) {
            throw new NullPointerException("Missing required view in view_place_detail");
        }
        // The root cast throws ClassCastException for a non-FrameLayout root, even after every
        // child was found.
        return new PlaceDetailBinding((FrameLayout) view, containerView, title, favoriteButton, navigationButton, photoList,
                createRouteView, addStopView, removeStopView, fullView);
    }
}
