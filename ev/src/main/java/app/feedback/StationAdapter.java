/*
 * Shows stations as one-line text rows in a RecyclerView. Submitted lists are diffed with
 * DiffCallback: rows match by id and are redrawn when the stations differ by equals.
 * onCreateViewHolder inflates the row layout and checks its required children. onBindViewHolder
 * then writes the station name and attaches an ItemClickAction, which hands the station to
 * listener on click.
 */
package app.feedback;

import app.common.ViewUtils;

import app.place.saved2.FragmentEventHandler;

import inflater.ViewBindingInflater;
import model.Station;

import ui.binding2.LayoutTextOtherBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StationAdapter extends ListAdapter {
    /**
     * Receives the clicked station; while it is null, row clicks do nothing.
     */
    public FragmentEventHandler listener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        Station item = (Station) getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        Station station = item;
        viewHolder.binding.textView.setText(station.name);

        View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // Each rebind of a recycled holder replaces its click action, so a click reports the
        // station now shown rather than an earlier one.
        ViewUtils.setClickListener(itemView, new ItemClickAction(StationAdapter.this, station));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Inflated without attaching to parent, because RecyclerView adds the row view itself.
        View root = ViewBindingInflater.inflate(parent, 2131493085, parent, false);

        // id is set to each child before its lookup, so the exception names whichever required
        // view was not found first.
        int id = 2131296989;
        // This child is only checked for presence; the binding keeps just the root and the text
        // view.
        View view = ViewBindings.findChildViewById(root, 2131296989);

        if (view != null) {
            id = 2131297123;
            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131297123);
            if (textView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) root;
                LayoutTextOtherBinding binding = new LayoutTextOtherBinding(constraintLayout, textView);
                return new ViewHolder(binding);
            }
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void submitList(List list) {
        // ListAdapter skips a list that is the same instance as the current one. Copying makes a
        // resubmitted, mutated list still get diffed, and null passes through to clear the rows.
        super.submitList(list != null ? new ArrayList(list) : null);
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            Station oldItem = (Station) obj;
            Station newItem = (Station) obj2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Full equality decides whether a matched row needs rebinding, so any changed field of
            // Station triggers a redraw.
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            Station oldItem = (Station) obj;
            Station newItem = (Station) obj2;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // areEqual compares ids even if either is null, so two stations with null ids count as
            // the same item.
            return Intrinsics.areEqual(oldItem.id, newItem.id);
        }
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final LayoutTextOtherBinding binding;

        public ViewHolder(LayoutTextOtherBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public StationAdapter() {
        super(new StationAdapter.DiffCallback());
    }
}
