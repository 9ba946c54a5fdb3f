/*
 * A click listener that keeps the keyword and result item captured at bind time. On click it
 * passes both to the holder's listener through h. A later change to the adapter's keyword reaches
 * this listener only after the row is bound again.
 */
package app.ui.search;

import android.view.View;

import model.SearchResultItem;

public final class ResultClickListener implements View.OnClickListener {
    public final SearchResultsAdapter.SearchResultViewHolder holder;
    public final String keyword;
    public final SearchResultItem item;

    public ResultClickListener(SearchResultsAdapter.SearchResultViewHolder holder, String keyword, SearchResultItem item) {
        this.holder = holder;
        this.keyword = keyword;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        SearchResultsAdapter.SearchResultViewHolder holder = this.holder;
        SearchResultItem item = this.item;
        holder.listener.h(keyword, item);
    }
}
