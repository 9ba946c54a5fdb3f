/*
 * Groups the chips bar's views into final fields that the constructor sets once. The root is a
 * horizontal scroll view, so the chips laid out in chipsLayout can be scrolled sideways when they
 * do not fit.
 */
package binding;

import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Written from its callers (FilterBindingFactory kind 0, FilterStateBinder): the filter widget's
 * chips bar, a horizontal scroll view holding the chips layout, the chips and the message text.
 */
public final class FilterChipsBinding implements ViewBinding {
    public final HorizontalScrollView root;
    public final ConstraintLayout chipsLayout;
    public final AppCompatTextView connectorChip;
    public final AppCompatTextView chargerTypeChip;
    public final AppCompatTextView bookingChip;
    public final AppCompatTextView statusChip;
    public final AppCompatTextView messageText;
    public final AppCompatTextView priceChip;
    public final AppCompatTextView operatorChip;
    public final AppCompatTextView speedChip;

    /**
     * Eight of the ten parameters are AppCompatTextView, so the compiler cannot catch two of them
     * passed in the wrong position. Callers must follow this parameter order exactly.
     */
    public FilterChipsBinding(HorizontalScrollView root, ConstraintLayout chipsLayout, AppCompatTextView connectorChip,
            AppCompatTextView chargerTypeChip, AppCompatTextView bookingChip, AppCompatTextView statusChip,
            AppCompatTextView messageText, AppCompatTextView priceChip, AppCompatTextView operatorChip,
            AppCompatTextView speedChip) {
        this.root = root;
        this.chipsLayout = chipsLayout;
        this.connectorChip = connectorChip;
        this.chargerTypeChip = chargerTypeChip;
        this.bookingChip = bookingChip;
        this.statusChip = statusChip;
        this.messageText = messageText;
        this.priceChip = priceChip;
        this.operatorChip = operatorChip;
        this.speedChip = speedChip;
    }

    /**
     * Returns the scroll view itself rather than chipsLayout, so attaching the binding attaches
     * the whole scrollable bar.
     */
    @Override
    public HorizontalScrollView getRoot() {
        return this.root;
    }
}
