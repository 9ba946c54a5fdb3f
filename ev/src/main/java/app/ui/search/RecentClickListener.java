/*
 * A click listener that keeps one holder and one string. On click it hands that string to the
 * holder's recentListener through j. The string is fixed when SearchAdapter binds the row.
 */
package app.ui.search;

import android.view.View;

public final class RecentClickListener implements View.OnClickListener {
    public final SearchAdapter.RecentViewHolder holder;
    public final String item;

    public RecentClickListener(SearchAdapter.RecentViewHolder holder, String item) {
        this.holder = holder;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchAdapter.RecentViewHolder holder = this.holder;
        String text = this.item;
        holder.recentListener.j(text);
    }
}
