package com.ixnelio.presenter.route.edit;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Written from its caller (RouteEditFragment): drags the rows of the waypoint list up and down.
 * startPosition keeps where the current drag began (-1 while none), so that when the row is let go
 * listener gets the whole move at once.
 */
public final class RouteEditSwipeCallback extends ItemTouchHelper.Callback {
    public int startPosition = -1;
    public RouteEditAdapter listener;

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        if (startPosition == -1) {
            startPosition = from.getBindingAdapterPosition();
        }
        listener.onItemMove(from.getBindingAdapterPosition(), to.getBindingAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (startPosition != -1) {
            listener.onItemDrop(startPosition, viewHolder.getBindingAdapterPosition());
            startPosition = -1;
        }
    }
}
