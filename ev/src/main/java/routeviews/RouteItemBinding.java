package routeviews;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalsania.presenter.customview.SpendTimeView;

/**
 * Written from its caller (route2.RouteAdapter): one saved-route row of item_route, with the
 * select area, the more area, the distance, the time, the name and the stops list.
 */
public final class RouteItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout actionContainer;
    public final FrameLayout locationContainer;
    public final AppCompatTextView distanceText;
    public final SpendTimeView timeView;
    public final AppCompatTextView nameText;
    public final RecyclerView waypointList;

    public RouteItemBinding(ConstraintLayout root, FrameLayout actionContainer, FrameLayout locationContainer, AppCompatTextView distanceText, SpendTimeView timeView, AppCompatTextView nameText, RecyclerView waypointList) {
        this.root = root;
        this.actionContainer = actionContainer;
        this.locationContainer = locationContainer;
        this.distanceText = distanceText;
        this.timeView = timeView;
        this.nameText = nameText;
        this.waypointList = waypointList;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
