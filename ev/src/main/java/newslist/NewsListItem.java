package newslist;

import com.notification.domain.model.NewsModel;
import java.util.Objects;

/**
 * A row of the news list: a day header or a news entry. viewType is the layout the adapter
 * inflates for the row; id tells rows apart for the list diffing.
 */
public abstract class NewsListItem {
    public final String id;
    public final int viewType;

    NewsListItem(String id, int viewType) {
        this.id = id;
        this.viewType = viewType;
    }

    public static final class Header extends NewsListItem {
        public final String text;

        public Header(String text) {
            super(text, com.notification.R.layout.item_news_header);
            this.text = text;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Header && Objects.equals(text, ((Header) other).text);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(text);
        }
    }

    public static final class NewsItem extends NewsListItem {
        public final NewsModel model;

        public NewsItem(NewsModel model) {
            super(model.getInboxId(), com.notification.R.layout.item_news);
            this.model = model;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof NewsItem && model.equals(((NewsItem) other).model);
        }

        @Override
        public int hashCode() {
            return model.hashCode();
        }
    }
}
