/*
 * Pairs a FrameLayout root with the RecyclerView it holds, so callers fill the list through
 * reportList and attach the frame via getRoot; nothing is looked up here, only stored.
 */
package app.binding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FramedListBinding implements ViewBinding {
    public final FrameLayout frame;
    public final RecyclerView reportList;

    public FramedListBinding(FrameLayout frameLayout, RecyclerView recyclerView) {
        this.frame = frameLayout;
        this.reportList = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.frame;
    }
}
