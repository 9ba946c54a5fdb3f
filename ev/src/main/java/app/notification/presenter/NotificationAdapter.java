/*
 * RecyclerView list adapter for the notification screen, showing two kinds of NotificationItem:
 * section headers and notification rows. Lists are diffed off the main thread by
 * NotificationDiffCallback, which matches rows by id and compares their contents with equals. Each
 * item's viewType chooses what gets inflated. Binding fills in a header's title, or a row's time,
 * texts, unread dot, icon and title colour, and attaches a MarkReadAction that reports taps
 * through the listener field.
 */
package app.notification.presenter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ImageLoaderHelper;
import app.common.ViewUtils;
import inflation.InflateHelper;
import app.notification.model.NotificationItem;

import com.notification.R;
import com.notification.databinding.ItemNotificationHeaderBinding;
import com.notification.domain.model.NotificationModel;

import org.koin.java.KoinJavaComponent;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import language.LanguageRepository;

import androidx.viewbinding.ViewBindings;

public final class NotificationAdapter extends ListAdapter {
    /**
     * Set by NotificationFragment in onViewCreated and called by MarkReadAction after a row is
     * marked read; while it is null, a tap only updates the row.
     */
    public CallbackLambda listener;
    /**
     * Holds a Koin Lazy of LanguageRepository that is resolved on its first getValue; its locale
     * is read on every row bind to format times.
     */
    public final Object logger = KoinJavaComponent.inject(LanguageRepository.class);

    public static final class NotificationDiffCallback extends DiffUtil.ItemCallback {
        /**
         * Decides whether a matched row needs rebinding, so only what NotificationItem.equals
         * compares can trigger a redraw.
         */
        @Override
        public final boolean areContentsTheSame(Object obj, Object obj2) {
            NotificationItem notificationItem = (NotificationItem) obj;
            NotificationItem notificationItem2 = (NotificationItem) obj2;
            Intrinsics.checkNotNullParameter(notificationItem, "oldItem");
            Intrinsics.checkNotNullParameter(notificationItem2, "newItem");
            return notificationItem.equals(notificationItem2);
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj2) {
            NotificationItem notificationItem = (NotificationItem) obj;
            NotificationItem notificationItem2 = (NotificationItem) obj2;
            Intrinsics.checkNotNullParameter(notificationItem, "oldItem");
            Intrinsics.checkNotNullParameter(notificationItem2, "newItem");
            return Intrinsics.areEqual(notificationItem.id, notificationItem2.id);
        }
    }

    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public NotificationViewHolder(View view) {
            super(view);
        }
    }

    public NotificationAdapter() {
        super(createConfig(new NotificationDiffCallback()));
    }

    // Differ config backed by the shared two-thread diff executor, which the builder creates once,
    // under its shared lock, and every adapter then reuses.
    private static AsyncDifferConfig createConfig(NotificationDiffCallback diffCallback) {
        return new AsyncDifferConfig.Builder(diffCallback).build();
    }

    @Override
    public final int getItemViewType(int i) {
        // The item's viewType goes unchanged to InflateHelper.inflate in onCreateViewHolder.
        return ((NotificationItem) getItem(i)).viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RecyclerView.ViewHolder notificationViewHolder = (NotificationViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(notificationViewHolder, "holder");
        NotificationItem notificationItem = (NotificationItem) getItem(i);
        if (notificationItem instanceof NotificationItem.NotificationHeader) {
            ItemNotificationHeaderBinding headerBinding = ItemNotificationHeaderBinding.bind(notificationViewHolder.itemView);
            String title = ((NotificationItem.NotificationHeader) notificationItem).title;
            headerBinding.headerText.setText(title);
        } else if (notificationItem instanceof NotificationItem.NotificationItemModel) {
            View view = notificationViewHolder.itemView;
            // i2 tracks the id being looked up, so the throw at the end names the first missing
            // child view.
            int i2 = R.id.imgNoti;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imgNoti);
            if (appCompatImageView != null) {
                i2 = R.id.tvDetail;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvDetail);
                if (appCompatTextView != null) {
                    i2 = R.id.vUnreadDot;
                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.vUnreadDot);
                    if (findChildViewById != null) {
                        i2 = R.id.tvTime;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTime);
                        if (appCompatTextView2 != null) {
                            i2 = R.id.tvTitle;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                            if (appCompatTextView3 != null) {
                                View root = (ConstraintLayout) view;
                                // A new formatter is built on each bind from the repository's
                                // current locale; for example, a date at five past nine in the
                                // evening prints as "21:05".
                                DateFormat simpleDateFormat = new SimpleDateFormat("HH:mm",
                                        ((LanguageRepository) ((Lazy) this.logger).getValue()).getLocale());
                                NotificationItem.NotificationItemModel notificationItemModel = (NotificationItem.NotificationItemModel) notificationItem;
                                Date date = notificationItemModel.notification.getDate();
                                String format;
                                // A missing date gives empty time text instead of leaving stale
                                // text from a recycled view.
                                if (date == null || (format = simpleDateFormat.format(date)) == null) {
                                    format = "";
                                }
                                appCompatTextView2.setText(format);
                                NotificationModel notification = notificationItemModel.notification;
                                appCompatTextView3.setText(notification.getTitle());
                                appCompatTextView.setText(notification.getShortDescription());
                                // 8 is View.GONE and 0 is View.VISIBLE, so the unread dot shows
                                // only for unread notifications.
                                findChildViewById.setVisibility(notification.isRead() ? 8 : 0);
                                ImageLoaderHelper.loadImage$default(appCompatImageView, notification.getIcon(), null, null, false, null, null, 62);
                                // The title colour is set on every bind, read or unread, so a
                                // recycled view never keeps the colour from its previous row.
                                if (notification.isRead()) {
                                    appCompatTextView3.setTextColor(ContextCompat.getColor(root.getContext(), R.color.mainTitleColor));
                                } else {
                                    appCompatTextView3.setTextColor(ContextCompat.getColor(root.getContext(), R.color.mainBlue));
                                }
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                // A click marks this row read. Its position is looked up at tap
                                // time, as rows move when a refresh lists new notifications.
                                ViewUtils.setClickListener(root, new MarkReadAction((NotificationItem.NotificationItemModel) notificationItem, this, i));
                                return;
                            }
                        }
                    }
                }
            }
            // Reached only when one of the five row children is absent; the message carries the
            // resource name of the id held in i2.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflated = InflateHelper.inflate(viewGroup, "parent", i, viewGroup, false);
        Intrinsics.checkNotNull(inflated);
        return new NotificationViewHolder(inflated);
    }
}
