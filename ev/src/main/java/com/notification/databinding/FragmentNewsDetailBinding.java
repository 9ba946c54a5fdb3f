/*
 * Holds the news detail screen's views, each fixed at construction. The progress indicator is
 * carried as a nested ProgressBinding rather than as a single view.
 */
package com.notification.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.ProgressBinding;
import com.component.view.HeaderView;
import androidx.viewbinding.ViewBinding;

/** View binding of the views its binder (com/notification/presenter/news/detail/NewsDetailBindingFactory.java) finds, in that order. */
public final class FragmentNewsDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView date;
    public final AppCompatTextView body;
    /**
     * header is the HeaderView component itself, stored as found.
     */
    public final HeaderView header;
    public final AppCompatImageView image;
    /**
     * progress is a whole binding, so the views inside it are reached through its own fields, not
     * through this class.
     */
    public final ProgressBinding progress;
    public final AppCompatTextView title;

    public FragmentNewsDetailBinding(ConstraintLayout root, AppCompatTextView date, AppCompatTextView body, HeaderView header, AppCompatImageView image, ProgressBinding progress, AppCompatTextView title) {
        this.root = root;
        this.date = date;
        this.body = body;
        this.header = header;
        this.image = image;
        this.progress = progress;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

