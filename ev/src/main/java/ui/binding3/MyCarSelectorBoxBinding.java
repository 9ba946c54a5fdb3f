/*
 * Finds and holds the child views of the car selector box layout under its LinearLayout root.
 * inflate builds the layout with no parent and passes it to bind. bind looks up each child by id,
 * throws a NullPointerException if any is absent, and otherwise hands the views to the
 * constructor. getRoot then returns the view that bind was given.
 */
package ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvabex.R;

/** View binding of view_my_car_selector_box (MyCarSelectorBoxView: title, box, text, icon, image). */
public final class MyCarSelectorBoxBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatTextView title;
    public final LinearLayout container;
    public final AppCompatImageView image;
    public final AppCompatTextView text;
    public final AppCompatImageView icon;

    public MyCarSelectorBoxBinding(LinearLayout root, AppCompatTextView title, LinearLayout container, AppCompatImageView image, AppCompatTextView text, AppCompatImageView icon) {
        this.root = root;
        this.title = title;
        this.container = container;
        this.image = image;
        this.text = text;
        this.icon = icon;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The inflated view is not attached to any parent, so the caller must add getRoot to its own
     * hierarchy.
     */
    public static MyCarSelectorBoxBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.view_my_car_selector_box, null, false));
    }

    public static MyCarSelectorBoxBinding bind(View view) {
        AppCompatTextView title = ViewBindings.findChildViewById(view, R.id.title);
        LinearLayout container = ViewBindings.findChildViewById(view, R.id.container);
        AppCompatImageView image = ViewBindings.findChildViewById(view, R.id.image);
        AppCompatTextView text = ViewBindings.findChildViewById(view, R.id.text);
        AppCompatImageView icon = ViewBindings.findChildViewById(view, R.id.icon);
        // All five lookups run before this single check, so the message names only the layout, not
        // the missing id.
        if (title == null || container == null || image == null || text == null || icon == null) {
            throw new NullPointerException("Missing required view in view_my_car_selector_box");
        }
        // The cast requires the layout's root to be a LinearLayout; any other root throws
        // ClassCastException here, after every child was found.
        return new MyCarSelectorBoxBinding((LinearLayout) view, title, container, image, text, icon);
    }
}
