package com.ixnelio.presenter.route.edit;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnelio.domain.model.WayPointModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Written from its callers (RouteEditFragment): the route edit screen's stop list, the same
 * waypoints as RouteEditAdapter, shown only.
 */
public final class RouteEditStopAdapter extends RecyclerView.Adapter<RouteEditRowHolder> {
    public List waypointList = new ArrayList();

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
}
