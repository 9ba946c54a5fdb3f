package view.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Written from its caller (app.route.waypoint.WayPointAdapter): one row of way_point_item, the
 * marker, the lines above and below it, the label and the letter index.
 */
public final class WayPointItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View marker;
    public final View topLine;
    public final View bottomLine;
    public final AppCompatTextView label;
    public final AppCompatTextView index;

    public WayPointItemBinding(ConstraintLayout root, View marker, View topLine, View bottomLine, AppCompatTextView label, AppCompatTextView index) {
        this.root = root;
        this.marker = marker;
        this.topLine = topLine;
        this.bottomLine = bottomLine;
        this.label = label;
        this.index = index;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
