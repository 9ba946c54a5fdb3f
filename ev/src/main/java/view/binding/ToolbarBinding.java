/*
 * A plain holder for the route card's views. Unlike the other bindings it does not implement
 * ViewBinding, so it has no root view and each field is reached directly.
 */
package view.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The route card inside button_include (its viewById3 panel): the route's distance, duration and
 * end points, its stop list and its favourite, navigation and remove buttons.
 */
public final class ToolbarBinding {
    public final AppCompatTextView distanceText;
    public final AppCompatImageView favoriteButton;
    public final LinearLayout navigationButton;
    public final AppCompatTextView durationText;
    public final RecyclerView waypointList;
    public final AppCompatTextView startPointText;
    public final AppCompatTextView removeButton;
    public final AppCompatTextView endPointText;

    /**
     * Five of the eight parameters are AppCompatTextView, so the compiler cannot catch a swap
     * among distanceText, durationText, startPointText, removeButton and endPointText. Callers
     * must pass them in exactly this order.
     */
    public ToolbarBinding(AppCompatTextView distanceText, AppCompatImageView favoriteButton, LinearLayout navigationButton, AppCompatTextView durationText, RecyclerView waypointList, AppCompatTextView startPointText, AppCompatTextView removeButton, AppCompatTextView endPointText) {
        this.distanceText = distanceText;
        this.favoriteButton = favoriteButton;
        this.navigationButton = navigationButton;
        this.durationText = durationText;
        this.waypointList = waypointList;
        this.startPointText = startPointText;
        this.removeButton = removeButton;
        this.endPointText = endPointText;
    }
}
