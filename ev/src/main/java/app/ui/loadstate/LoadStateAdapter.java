/*
 * A paging LoadStateAdapter that inflates one load_state_item row and shows or hides its progress
 * bar from the current LoadState. onCreateViewHolder only inflates the layout. onBindViewHolder
 * looks up the progress bar again on every bind instead of keeping it in the holder.
 */
package app.ui.loadstate;

import androidx.viewbinding.ViewBindings;

import androidx.paging.LoadState;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnelio.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the progress bar only while the load state is LoadState.Loading; every other state hides it.
 */
public final class LoadStateAdapter extends androidx.paging.LoadStateAdapter<LoadStateAdapter.LoadStateViewHolder> {

    /**
     * Holds only the root view; child views are found at bind time.
     */
    public static final class LoadStateViewHolder extends RecyclerView.ViewHolder {
        public LoadStateViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public final void onBindViewHolder(LoadStateViewHolder holder, LoadState loadState) {
        LoadStateViewHolder loadStateViewHolder = (LoadStateViewHolder) holder;
        Intrinsics.checkNotNullParameter(loadStateViewHolder, "holder");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        View itemView = loadStateViewHolder.itemView;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(itemView, R.id.progress);
        // If the progress ID is missing, this throws with its resource name, so a broken layout
        // fails on the first bind.
        if (progressBar == null) {
            String resourceName = itemView.getResources().getResourceName(R.id.progress);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ConstraintLayout rootView = (ConstraintLayout) itemView;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the NotLoading and Error states
        // remove the bar and leave no empty space.
        if (loadState instanceof LoadState.Loading) {
            progressBar.setVisibility(0);
        } else {
            progressBar.setVisibility(8);
        }
    }

    @Override
    public final LoadStateViewHolder onCreateViewHolder(ViewGroup viewGroup, LoadState loadState) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // With attachToRoot false, RecyclerView adds the row itself; the parent only supplies the
        // layout params.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.load_state_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new LoadStateViewHolder(inflate);
    }
}
