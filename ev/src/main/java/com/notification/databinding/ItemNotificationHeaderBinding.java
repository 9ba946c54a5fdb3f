/*
 * Binds a header row whose top view is a text view. It checks that the headerText child exists and
 * fails with that child's resource name if not.
 */
package com.notification.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.notification.R;

/** View binding of layout item_notification_header (a day header of the inbox). */
public final class ItemNotificationHeaderBinding implements ViewBinding {
    public final AppCompatTextView rootView;
    public final AppCompatTextView headerText;

    /**
     * Private, so bind is the only way to build one.
     */
    private ItemNotificationHeaderBinding(AppCompatTextView rootView, AppCompatTextView headerText) {
        this.rootView = rootView;
        this.headerText = headerText;
    }

    @Override
    public AppCompatTextView getRoot() {
        return rootView;
    }

    public static ItemNotificationHeaderBinding bind(View view) {
        // findViewById also matches the view itself. If the top view carries this id, both fields
        // hold the same text view.
        AppCompatTextView text = view.findViewById(R.id.headerText);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.headerText)));
        }
        return new ItemNotificationHeaderBinding((AppCompatTextView) view, text);
    }
}
