/*
 * Binds the near-you panel: inflate builds the layout, and bind finds the container, label, list
 * wrapper and map button, then reaches into the wrapper for its recycler view. The wrapper and
 * recycler are packed into one nested RecyclerListBinding. Binding fails unless all five views
 * exist and the root is a FrameLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixnelio.R;

import view.binding.RecyclerListBinding;

/** View binding of view_near_you: the views NearYouView uses (the station list is an included recycler list). */
public final class NearYouBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout container;
    public final TextView stationFoundLabel;
    /**
     * This is a nested binding that groups the list wrapper with the recycler view inside it.
     */
    public final RecyclerListBinding stationList;
    public final FrameLayout mapButton;

    public NearYouBinding(FrameLayout rootView, FrameLayout container, TextView stationFoundLabel, RecyclerListBinding stationList, FrameLayout mapButton) {
        this.rootView = rootView;
        this.container = container;
        this.stationFoundLabel = stationFoundLabel;
        this.stationList = stationList;
        this.mapButton = mapButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The view is inflated without a parent and not attached, so the caller adds getRoot() where
     * it is needed.
     */
    public static NearYouBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.view_near_you, null, false));
    }

    public static NearYouBinding bind(View view) {
        FrameLayout container = ViewBindings.findChildViewById(view, R.id.container);
        TextView stationFoundLabel = ViewBindings.findChildViewById(view, R.id.stationFoundLabel);
        // The station list id resolves to the LinearLayoutCompat wrapper, not to the recycler
        // itself.
        LinearLayoutCompat stationListView = ViewBindings.findChildViewById(view, R.id.stationList);
        FrameLayout mapButton = ViewBindings.findChildViewById(view, R.id.mapButton);
        // The recycler is searched for only inside the wrapper, and the null check skips that
        // search when the wrapper is absent.
        RecyclerView recyclerView = stationListView == null ? null : ViewBindings.findChildViewById(stationListView, R.id.recyclerView);
        // All five views are required, and the message does not say which one was missing.
        if (container == null || stationFoundLabel == null || stationListView == null || mapButton == null || recyclerView == null) {
            throw new NullPointerException("Missing required view in view_near_you");
        }
        // Casting the root throws ClassCastException if it is not a FrameLayout.
        return new NearYouBinding((FrameLayout) view, container, stationFoundLabel, new RecyclerListBinding(stationListView, recyclerView), mapButton);
    }
}
