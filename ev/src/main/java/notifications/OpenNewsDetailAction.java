package notifications;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.fenriria.ev.R;
import com.notification.domain.model.NewsModel;

/**
 * Written from its caller (NewsActionHandler kind 0, a news item tapped in the news list):
 * navigation from the inbox to the news detail screen, carrying the item under "news" as
 * NewsDetailArgs reads it.
 */
public final class OpenNewsDetailAction implements NavDirections {
    public final NewsModel news;

    public OpenNewsDetailAction(NewsModel news) {
        this.news = news;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("news", this.news);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_notificationFragment_to_newsDetailFragment;
    }
}
