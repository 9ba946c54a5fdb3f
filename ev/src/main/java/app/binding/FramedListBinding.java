package app.binding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * frame is the outer FrameLayout. It and reportList are stored as passed, with no checks.
 */
public final class FramedListBinding implements u1.a_2 {
    public final FrameLayout frame;
    public final RecyclerView reportList;

    public FramedListBinding(FrameLayout frameLayout, RecyclerView recyclerView) {
        this.frame = frameLayout;
        this.reportList = recyclerView;
    }
}
