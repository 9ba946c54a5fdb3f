/*
 * Shows a list of WayPointModel points as route rows in a RecyclerView and sends taps back through
 * two listener fields the owner sets. onCreateViewHolder binds the row layout and gives each
 * holder a HeaderClickAction and a PositionClickAction, which read headerAction and itemAction
 * only when invoked, so listeners may be assigned after holders exist. onBindViewHolder styles
 * each row by its position and the point's type, then attaches a WayPointClickAction to the label
 * that picks which action to fire.
 */
package app.route.waypoint;

import android.content.res.Resources;
import com.fenriria.ev.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ClickUtils;
import app.common.StringUtils;
import app.saved.listeners.ActionInvoker;
import app.station.ViewUtils;
import app.ui.base.PositionListener;
import kotlin.collections.CollectionsKt;

import com.ixnelio.domain.model.WayPointModel;
import com.ixnelio.domain.model.WayPointType;
import com.ixnelio.presenter.main.view.customview.routing.RouteCreateState;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import view.binding.WayPointItemBinding;

public final class WayPointAdapter extends RecyclerView.Adapter {
    /**
     * Receives the row position when a point whose type is not the first constant is tapped; null
     * disables those taps.
     */
    public PositionListener itemAction;
    /**
     * Runs when a point of the first type constant is tapped; null disables it.
     */
    public ActionInvoker headerAction;
    /**
     * Raw list that binding casts to WayPointModel, so it must hold only those.
     */
    public ArrayList points = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.points.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WayPointViewHolder holder = (WayPointViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        WayPointModel wayPoint = (WayPointModel) this.points.get(position);
        // Index of the final row, size - 1; with one point it is 0, so the lone row takes the
        // first branch.
        int lastIndex = CollectionsKt.getLastIndex(this.points);
        Intrinsics.checkNotNullParameter(wayPoint, "wayPoint");
        WayPointItemBinding binding = holder.binding;
        binding.label.setText(wayPoint.getName());
        Resources resources = holder.itemView.getResources();

        String last = resources.getString(R.string.last);
        Intrinsics.checkNotNullExpressionValue(last, "getString(...)");

        // Row 0 is always drawn as the start point whatever its type: label from labelFor, no
        // letter, the current-location marker.
        if (position == 0) {
            binding.label.setTextColor(-16777216);
            binding.label.setText(WayPointViewHolder.labelFor(resources, wayPoint));
            binding.bottomLine.setVisibility(4);
            binding.topLine.setVisibility(0);
            binding.index.setVisibility(8);
            binding.marker.setBackgroundResource(R.drawable.ic_current_location);
        } else if (position == lastIndex && lastIndex == 1 && wayPoint.getPointType() == WayPointType.DEFAULT) {
            binding.label.setTextColor(-3355444);
            binding.label.setText(last);
            binding.bottomLine.setVisibility(0);
            binding.topLine.setVisibility(4);
            binding.index.setVisibility(8);
            binding.marker.setBackgroundResource(R.drawable.ic_marker_add);
        } else {
            binding.bottomLine.setVisibility(0);
            binding.index.setVisibility(0);
            // Rows after the first get a letter from their position, e.g. positions 1 and 2 in a
            // three-point list.
            binding.index.setText(StringUtils.indexToLetter(position));
            binding.marker.setBackgroundResource(R.drawable.selector_bg_marker);
            // Only the final row sets topLine to 4; e.g. in a three-point list, row 1 gets 0 and
            // row 2 gets 4.
            if (position == lastIndex) {
                binding.topLine.setVisibility(4);
            } else {
                binding.topLine.setVisibility(0);
            }
            // DEFAULT points after row 0 show the last placeholder in the same color as the
            // two-point case, and other types use labelFor.
            if (wayPoint.getPointType() == WayPointType.DEFAULT) {
                binding.label.setTextColor(-3355444);
                binding.label.setText(last);
            } else {
                binding.label.setTextColor(-16777216);
                binding.label.setText(WayPointViewHolder.labelFor(resources, wayPoint));
            }
        }
        TextView label = binding.label;
        // The click action captures this bind's point and position, so they stay current only
        // until the row is rebound.
        ClickUtils.setOnClickAction(label, new WayPointClickAction(wayPoint, holder, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = ViewUtils.inflate(viewGroup, "viewGroup", R.layout.way_point_item, viewGroup, false);
        // i2 tracks the id being looked up, so the exception below names the first missing child;
        // lookups run in the order marker, topLine, bottomLine, label, index.
        int i2 = R.id.marker;
        View marker = ViewBindings.findChildViewById(inflate, R.id.marker);
        if (marker != null) {
            i2 = R.id.topLine;
            View topLine = ViewBindings.findChildViewById(inflate, R.id.topLine);
            if (topLine != null) {
                i2 = R.id.bottomLine;
                View bottomLine = ViewBindings.findChildViewById(inflate, R.id.bottomLine);
                if (bottomLine != null) {
                    i2 = R.id.label;
                    AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.label);
                    if (label != null) {
                        i2 = R.id.index;
                        AppCompatTextView index = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.index);
                        if (index != null) {
                            // The layout root must be a ConstraintLayout, or this cast fails.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            WayPointItemBinding wayPointItemBinding = new WayPointItemBinding(constraintLayout, marker, topLine, bottomLine, label, index);
                            // Both actions hold the adapter rather than its listeners, so they use
                            // whatever listener is set when the row is tapped.
                            HeaderClickAction headerClickAction = new HeaderClickAction(this);
                            PositionClickAction positionClickAction = new PositionClickAction(this);
                            return new WayPointViewHolder(wayPointItemBinding, headerClickAction, positionClickAction);
                        }
                    }
                }
            }
        }
        // Reached only when a child lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    public final class WayPointViewHolder extends RecyclerView.ViewHolder {
        public final WayPointItemBinding binding;
        public final HeaderClickAction headerClick;
        public final PositionClickAction itemClick;

        public WayPointViewHolder(WayPointItemBinding wayPointItemBinding, HeaderClickAction headerClickAction, PositionClickAction positionClickAction) {
            super(wayPointItemBinding.root);
            this.binding = wayPointItemBinding;
            this.headerClick = headerClickAction;
            this.itemClick = positionClickAction;
        }

        /**
         * CURRENT_LOC points show the search_location string until their route state is
         * ROUTE_CREATED_STATE, and then their name; every other type shows its name.
         */
        public static String labelFor(Resources res, WayPointModel wayPoint) {
            String searchLocation = res.getString(R.string.search_location);
            Intrinsics.checkNotNullExpressionValue(searchLocation, "getString(...)");
            if (WayPointType.CURRENT_LOC == wayPoint.getPointType()) {
                if (wayPoint.getRouteCreateState() == RouteCreateState.ROUTE_CREATED_STATE) {
                    searchLocation = wayPoint.getName();
                }
            } else {
                searchLocation = wayPoint.getName();
            }
            return searchLocation;
        }
    }
}
