/*
 * Scroll listener that starts another news load through the fragment's lazily resolved
 * NewsReadState whenever a scroll event finds the list unable to scroll further down.
 */
package app.news;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreListener extends RecyclerView.OnScrollListener {
    public final NewsFragment fragment;

    public LoadMoreListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int n, final int n2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, n, n2);
        // Reaching the bottom of the list loads the next page.
        if(!recyclerView.canScrollVertically(1)) {
            NewsReadState viewModel = (NewsReadState)((Lazy)this.fragment.newsViewModel).getValue();
            viewModel.getClass();
            // LoadNewsAction gets false here, as the first load in NewsFragment does, whereas the
            // pull-to-refresh callback passes true.
            viewModel.launchWithHandler(new LoadNewsAction(viewModel, false, null), new NewsLoadNewsContinuation(viewModel, null));
        }

    }
}
