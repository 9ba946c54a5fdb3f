/*
 * Row click action that NewsAdapter builds for one news item: it marks the item's model read,
 * redraws that row, then forwards the model to the adapter's click handler if one is set.
 */
package app.news;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import newslist.NewsListItem;

public final class MarkReadAction extends Lambda implements Function0 {
    public final NewsListItem.NewsItem item;
    public final NewsAdapter adapter;
    public final int position;

    public MarkReadAction(final NewsListItem.NewsItem newsItem, final NewsAdapter newsAdapter, final int i) {
        super(0);
        this.item = newsItem;
        this.adapter = newsAdapter;
        this.position = i;
    }

    @Override
    public final Object invoke() {
        NewsListItem.NewsItem newsItem = this.item;
        newsItem.model.setRead(true);
        // Redraws only the position captured when the row was bound, so the unread marker of that
        // row updates.
        this.adapter.notifyItemChanged(this.position);
        NewsActionHandler handler = this.adapter.clickHandler;
        if(handler != null) {
            handler.invoke(newsItem.model);
        }

        return Unit.INSTANCE;
    }
}
