/*
 * A RecyclerView adapter listing routes. Each row shows the route name, a distance with a unit
 * label, the travel time and a nested list of waypoints. routes is a public mutable list read by
 * getItemCount and onBindViewHolder, so the caller must notify the adapter after changing it. The
 * two listener fields are copied into each view holder when it is created, so they must be set
 * before rows are created to reach those rows. Clicks on parts of a row go through four small
 * Function0 classes to the listeners captured by the holder.
 */
package route2;

import common.ViewUtils;
import app.favorite.RouteSavedCallbacks;
import app.favorite.RouteSelectedHandler;
import formatter.DistanceFormatter;
import inflater.LayoutInflaterHelper;
import util.BundleArgsValidator;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import kotlin.collections.CollectionsKt;

import com.ixnelio.domain.model.RouteModel;
import com.ixnelio.domain.model.WayPointModel;
import com.ixnelio.domain.model.WayPointType;
import com.ixnelio.presenter.main.view.customview.routing.RouteCreateState;
import com.dalsania.presenter.customview.SpendTimeView;

import kotlin.jvm.internal.Intrinsics;

import routeviews.RouteItemBinding;

import java.util.ArrayList;
import java.util.List;

public final class RouteAdapter extends RecyclerView.Adapter {
    public RouteSelectedHandler clickListener;
    public RouteSavedCallbacks stopListener;
    /**
     * A raw list whose elements are cast to RouteModel at bind time, so any other element type
     * fails there.
     */
    public ArrayList routes = new ArrayList();

    /**
     * Holds the row binding, the two listeners as they were when the holder was created, and the
     * unit label read once from resources.
     */
    public static final class RouteViewHolder extends RecyclerView.ViewHolder {
        public final RouteItemBinding binding;
        public final RouteSelectedHandler clickListener;
        public final RouteSavedCallbacks moreListener;
        public final String unitLabel;

        public RouteViewHolder(RouteItemBinding routeItemBinding, RouteSelectedHandler routeSelectedHandler, RouteSavedCallbacks routeSavedCallbacks) {
            super(routeItemBinding.root);
            this.binding = routeItemBinding;
            this.clickListener = routeSelectedHandler;
            this.moreListener = routeSavedCallbacks;
            String string = this.itemView.getResources().getString(2131952088);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            this.unitLabel = string;
        }
    }

    @Override
    public final int getItemCount() {
        return this.routes.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RouteViewHolder routeViewHolder = (RouteViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(routeViewHolder, "holder");
        RouteModel routeModel = (RouteModel) this.routes.get(position);
        Intrinsics.checkNotNullParameter(routeModel, "routeModel");
        RouteItemBinding routeItemBinding = routeViewHolder.binding;
        routeItemBinding.nameText.setText(routeModel.getName());
        // The text is the formatted distance, a space, then the unit label; if the formatter
        // returns "12.5", the row shows "12.5", a space and the label.
        String distanceLabel = BundleArgsValidator.newBuilder(DistanceFormatter.format(routeModel.getDistance()), " ").append(routeViewHolder.unitLabel).toString();
        AppCompatTextView distanceText = routeItemBinding.distanceText;
        distanceText.setText(distanceLabel);
        SpendTimeView.setSpentTime(routeItemBinding.timeView, routeModel.getDuration());
        List<WayPointModel> list = routeModel.getWayPoints();
        // Long routes are shown as start, a summary group of the middle stops, and destination
        if (list.size() > 3) {
            String string = routeViewHolder.itemView.getContext().getResources().getString(2131952395);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // With 5 waypoints the list becomes 3 items: the first waypoint, a GROUP item named
            // "3" plus a space and the resource string (5 minus 2 middle stops), and the last
            // waypoint. Routes with 3 or fewer waypoints are shown unchanged.
            list = CollectionsKt.listOf(CollectionsKt.first(list), new WayPointModel(null, "" + (list.size() - 2) + " " + string, "", null, RouteCreateState.ROUTE_CREATED_STATE, WayPointType.GROUP, 9, null), CollectionsKt.last(list));
        }
        // A new WayPointAdapter is set on every bind, replacing whatever a recycled row held for
        // its previous route.
        WayPointAdapter wayPointAdapter = new WayPointAdapter(list);
        RecyclerView recyclerView = routeItemBinding.waypointList;
        recyclerView.setAdapter(wayPointAdapter);
        // The action container goes to the select listener, while the whole row, the waypoint list
        // and the location container all go to the same more listener.
        ViewUtils.setOnClick(routeItemBinding.actionContainer, new RouteClickAction(routeViewHolder, routeModel));
        View view = routeViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        ViewUtils.setOnClick(view, new RouteSecondaryAction(routeViewHolder, routeModel));
        ViewUtils.setOnClick(recyclerView, new RouteOptionAction(routeViewHolder, routeModel));
        ViewUtils.setOnClick(routeItemBinding.locationContainer, new RouteMoreAction(routeViewHolder, routeModel));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflaterHelper.inflate(viewGroup, "viewGroup", 2131493074, viewGroup, false);
        // missingId is updated before each lookup, so on failure it names the first required child
        // that could not be found.
        int missingId = 2131296314;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131296314);
        if (frameLayout != null) {
            missingId = 2131296724;
            if (((LinearLayoutCompat) ViewBindings.findChildViewById(inflate, 2131296724)) != null) {
                missingId = 2131297348;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131297348);
                if (frameLayout2 != null) {
                    missingId = 2131297376;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297376);
                    if (appCompatTextView != null) {
                        missingId = 2131297469;
                        SpendTimeView spendTimeView = (SpendTimeView) ViewBindings.findChildViewById(inflate, 2131297469);
                        if (spendTimeView != null) {
                            missingId = 2131297499;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131297499);
                            if (appCompatTextView2 != null) {
                                missingId = 2131297811;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131297811);
                                if (recyclerView != null) {
                                    return new RouteViewHolder(new RouteItemBinding((ConstraintLayout) inflate, frameLayout, frameLayout2, appCompatTextView, spendTimeView, appCompatTextView2, recyclerView), this.clickListener, this.stopListener);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required child is missing; the nested checks stop at the first absent
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
