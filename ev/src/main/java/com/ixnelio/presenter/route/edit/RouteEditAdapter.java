package com.ixnelio.presenter.route.edit;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnelio.domain.model.WayPointModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Written from its callers (RouteEditFragment, RouteEditSwipeCallback): the route edit screen's
 * waypoint list, reordered by dragging. Each move swaps the rows; when a drag ends the new order
 * goes to listener.
 */
public final class RouteEditAdapter extends RecyclerView.Adapter<RouteEditRowHolder> {
    public List waypointList = new ArrayList();
    public RouteEditItemListener listener;

    @Override
    public int getItemCount() {
        return waypointList.size();
    }

    @Override
    public RouteEditRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RouteEditRowHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(RouteEditRowHolder holder, int position) {
        holder.bind((WayPointModel) waypointList.get(position), position);
    }

    /** A dragged row passed another: the two swap places. */
    public final void onItemMove(int from, int to) {
        Collections.swap(waypointList, from, to);
        notifyItemMoved(from, to);
    }

    /** A drag that started at from ended at to: the new order is handed on (nothing when unmoved). */
    public final void onItemDrop(int from, int to) {
        if (from != to && listener != null) {
            listener.invoke(new ArrayList(waypointList));
        }
    }
}
