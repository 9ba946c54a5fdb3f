package com.ixnelio.presenter.route.edit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.StringUtils;
import app.route.waypoint.WayPointAdapter;

import com.fenriria.ev.R;
import com.ixnelio.domain.model.WayPointModel;

/**
 * One waypoint row (way_point_item) of the route edit screen's two lists: the letter index and the
 * waypoint's label, as the explore screen's waypoint column shows them.
 */
public final class RouteEditRowHolder extends RecyclerView.ViewHolder {
    public final TextView label;
    public final TextView index;

    public RouteEditRowHolder(View itemView) {
        super(itemView);
        this.label = itemView.findViewById(R.id.label);
        this.index = itemView.findViewById(R.id.index);
    }

    public static RouteEditRowHolder create(ViewGroup parent) {
        return new RouteEditRowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.way_point_item, parent, false));
    }

    public final void bind(WayPointModel wayPoint, int position) {
        label.setText(WayPointAdapter.WayPointViewHolder.labelFor(itemView.getResources(), wayPoint));
        index.setText(StringUtils.indexToLetter(position));
    }
}
