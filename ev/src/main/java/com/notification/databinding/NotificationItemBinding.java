/*
 * Binds a row whose top view is a text view and that must contain the text child, found with
 * findViewById.
 */
package com.notification.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.notification.R;

/** View binding of layout item_news_header (a day header of the news list). */
public final class NotificationItemBinding implements ViewBinding {
    public final AppCompatTextView rootView;
    public final AppCompatTextView text;

    private NotificationItemBinding(AppCompatTextView rootView, AppCompatTextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    public AppCompatTextView getRoot() {
        return rootView;
    }

    public static NotificationItemBinding bind(View view) {
        // A missing view throws NullPointerException naming its resource. A found view of another
        // type throws ClassCastException on this assignment.
        AppCompatTextView text = view.findViewById(R.id.text);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.text)));
        }
        // The row itself is cast, so bind must be given a view that is an AppCompatTextView.
        return new NotificationItemBinding((AppCompatTextView) view, text);
    }
}
