/*
 * A click listener for a NearbyViewHolder. Each click runs the holder's stored action as a
 * Function0 and ignores which view was clicked.
 */
package app.ui.search;

import android.view.View;
import kotlin.jvm.functions.Function0;

public final class NearbyClickListener implements View.OnClickListener {
    public final SearchAdapter.NearbyViewHolder adapter;

    public NearbyClickListener(SearchAdapter.NearbyViewHolder adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        SearchAdapter.NearbyViewHolder adapter = this.adapter;
        ((Function0) adapter.nearbyAction).invoke();
    }
}
