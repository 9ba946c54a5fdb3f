/*
 * RecyclerView adapter for the news list, whose rows are NewsListItem headers or news items; each
 * position's view type is the item's own viewType, which onCreateViewHolder hands to
 * InflateHelper.inflate. Header rows only show their text, while news rows are bound by hand:
 * their child views are looked up, then time, title, description, unread marker and a rounded icon
 * are filled, and a MarkReadAction is attached to the row root. clickHandler, set by NewsFragment,
 * receives a tapped news model after it is marked read.
 */
package app.news;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ImageLoaderHelper;
import app.common.ViewUtils;
import app.flow.PriceFormatter;

import com.notification.databinding.NotificationItemBinding;
import com.notification.domain.model.NewsModel;

import org.koin.java.KoinJavaComponent;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import inflation.InflateHelper;

import language.LanguageRepository;

import com.bumptech.glide.request.RequestOptions;

import newslist.NewsListItem;

import androidx.viewbinding.ViewBindings;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Diffing runs off the main thread on the diff executor AsyncDifferConfig.Builder shares between
 * differs. The adapter compares items by id first and then by equals.
 */
public final class NewsAdapter extends ListAdapter {
    /**
     * A Koin Lazy resolved on first use; it is read only in onBindViewHolder, for the locale of
     * the time format.
     */
    public final Object localeProvider = KoinJavaComponent.inject(LanguageRepository.class);
    /**
     * Null until NewsFragment assigns it; MarkReadAction skips the forward while it is null.
     */
    public NewsActionHandler clickHandler;

    public NewsAdapter() {
        super(new AsyncDifferConfig.Builder(new ItemDiffCallback()).build());
    }

    @Override
    public final int getItemViewType(final int n) {
        // RecyclerView recycles holders per view type, so rows with the same viewType can reuse
        // each other's views.
        return ((NewsListItem)this.getItem(n)).viewType;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        RecyclerView.ViewHolder viewHolder = (NewsViewHolder)holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        final NewsListItem item = (NewsListItem)this.getItem(n);
        if(item instanceof NewsListItem.Header) {
            // Items that are neither Header nor NewsItem fall through both branches and leave the
            // row's views as they were.
            NotificationItemBinding headerBinding = NotificationItemBinding.bind(viewHolder.itemView);
            String text = ((NewsListItem.Header)item).text;
            headerBinding.text.setText(text);
        } else if(item instanceof NewsListItem.NewsItem) {
            View itemView = viewHolder.itemView;
            // missingId is advanced before each lookup, so if a child is absent the exception
            // below names the resource that failed; all five lookups must succeed for the row to
            // bind.
            int missingId = 2131296670;
            AppCompatImageView iconView = (AppCompatImageView)ViewBindings.findChildViewById(itemView, 2131296670);
            if(iconView != null) {
                missingId = 2131296711;
                TextView descriptionView = (AppCompatTextView)ViewBindings.findChildViewById(itemView, 2131296711);
                if(descriptionView != null) {
                    missingId = 2131297338;
                    View unreadView = ViewBindings.findChildViewById(itemView, 2131297338);
                    if(unreadView != null) {
                        missingId = 2131297602;
                        TextView timeView = (AppCompatTextView)ViewBindings.findChildViewById(itemView, 2131297602);
                        if(timeView != null) {
                            missingId = 2131297611;
                            TextView titleView = (AppCompatTextView)ViewBindings.findChildViewById(itemView, 2131297611);
                            if(titleView != null) {
                                ConstraintLayout root = (ConstraintLayout)itemView;
                                Locale locale = ((LanguageRepository)((Lazy)this.localeProvider).getValue()).getLocale();
                                // A new HH:mm formatter is built on every bind in the app's
                                // current locale; a date at 14:05 shows "14:05" whatever its day.
                                DateFormat format = new SimpleDateFormat("HH:mm", locale);
                                NewsListItem.NewsItem newsItem = (NewsListItem.NewsItem)item;
                                Date date = newsItem.model.getDate();
                                String time;
                                // A null date gives an empty time instead of leaving the text a
                                // recycled row showed before.
                                if(date == null || (time = format.format(date)) == null) {
                                    time = "";
                                }

                                timeView.setText(time);
                                NewsModel model = newsItem.model;
                                titleView.setText(model.getTitle());
                                descriptionView.setText(model.getShortDescription());
                                // Read items hide the unread marker with GONE (8); unread ones
                                // show it with VISIBLE (0).
                                unreadView.setVisibility(model.isRead() ? 8 : 0);
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                NewsListItem.NewsItem clickedItem = (NewsListItem.NewsItem)item;
                                // The click action keeps this bind's position n and later redraws
                                // that position.
                                ViewUtils.setOnClick(root, new MarkReadAction(clickedItem, this, n));
                                String iconImageUrl = model.getIconImageUrl();
                                Context context = viewHolder.itemView.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                                // The corner radius is 10 dp converted to pixels by
                                // PriceFormatter.dpToPx for this row's context.
                                int radius = PriceFormatter.dpToPx(context, 10);
                                ImageLoaderHelper.loadImage(iconView, iconImageUrl, null, RequestOptions.bitmapTransform(new RoundedCorners(radius)), false, null, null, 58);
                                return;
                            }
                        }
                    }
                }
            }

            // Reached only when one lookup returned null; the message carries the resource name of
            // the ID left in missingId.
            String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // n is the view type from getItemViewType, passed with the parent to
        // InflateHelper.inflate.
        View view = InflateHelper.inflate(viewGroup, "parent", n, viewGroup, false);
        Intrinsics.checkNotNull(view);
        return new NewsViewHolder(view);
    }

    /**
     * areItemsTheSame decides identity by id, so an item keeping its id counts as the same row;
     * areContentsTheSame then uses equals to decide whether that row needs rebinding.
     */
    public static final class ItemDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areContentsTheSame(final Object oldObject, final Object newObject) {
            NewsListItem oldItem = (NewsListItem)oldObject;
            NewsListItem newItem = (NewsListItem)newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areItemsTheSame(final Object oldObject, final Object newObject) {
            NewsListItem oldItem = (NewsListItem)oldObject;
            NewsListItem newItem = (NewsListItem)newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.id, newItem.id);
        }
    }

    /**
     * Holder with no cached views, so onBindViewHolder looks the children up again on every bind.
     */
    public static final class NewsViewHolder extends RecyclerView.ViewHolder {
        public NewsViewHolder(final View view) {
            super(view);
        }
    }
}
