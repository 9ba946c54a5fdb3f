/*
 * Applies filter bar events to the chip views. invoke unwraps an Event, takes its content if it
 * has not been handled, and updates the part of the bar that the event's FilterState subtype
 * names. Chip events hand the chip, a label, the enabled flag and a string resource to
 * FilterWidget.updateLabel. Shown, Message and Hidden change the bar's visibility or text
 * directly. Any other content, or none, leaves the views as they are.
 */
package app.filter.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import binding.FilterChipsBinding;

import com.ixnelio.widget.filter.FilterWidget;

import app.ui.common.Event;
import app.ui.common.ViewEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterStateBinder extends Lambda implements Function1 {

    /**
     * Chips bar views the events are written to.
     */
    public final FilterChipsBinding binding;

    /**
     * Supplies the resources for the chip strings and is passed as the first argument of
     * updateLabel.
     */
    public final FilterWidget widget;

    public FilterStateBinder(FilterChipsBinding filterChipsBinding, FilterWidget filterWidget) {
        super(1);
        this.binding = filterChipsBinding;
        this.widget = filterWidget;
    }

    @Override
    public final Object invoke(Object value) {
        Event event = (Event) value;
        // If getContentIfNotHandled yields null, no instanceof test below matches, so nothing
        // changes and Unit is returned.
        ViewEvent viewEventIfNotHandled = (ViewEvent) event.getContentIfNotHandled();
        if (viewEventIfNotHandled instanceof FilterState.Shown) {
            // Shown makes the whole root visible. No branch here hides the root again; Hidden only
            // hides the message text.
            binding.root.setVisibility(View.VISIBLE);
        } else if (viewEventIfNotHandled instanceof FilterState.ChargerFilter) {
            // The FilterState subtypes are distinct final classes, so at most one branch runs per
            // event, and the order of the tests does not matter.
            AppCompatTextView chip = binding.chargerTypeChip;

            FilterState.ChargerFilter chargerFilter = (FilterState.ChargerFilter) viewEventIfNotHandled;

            String label = chargerFilter.label;

            // Each chip branch reads its own string resource on every event and passes it as the
            // last argument to updateLabel, alongside the event's label and flag.
            String displayString = widget.getResources().getString(2131952133);

            // Throws NullPointerException if getString returned null, before updateLabel is
            // reached.
            Intrinsics.checkNotNullExpressionValue(displayString, "getString(...)");

            FilterWidget.updateLabel(widget, chip, label, chargerFilter.enabled, displayString);

        } else if (viewEventIfNotHandled instanceof FilterState.BookingFilter) {
            AppCompatTextView chip = binding.bookingChip;

            FilterState.BookingFilter bookingFilter = (FilterState.BookingFilter)viewEventIfNotHandled;

            String label = bookingFilter.label;

            String displayString = this.widget.getResources().getString(2131952189);

            Intrinsics.checkNotNullExpressionValue(displayString, "getString(...)");
            final FilterWidget filterWidget = this.widget;

            FilterWidget.updateLabel(filterWidget, chip, label, bookingFilter.enabled, displayString);

        } else if (viewEventIfNotHandled instanceof FilterState.SpeedFilter) {
            final AppCompatTextView chip = this.binding.speedChip;

            FilterState.SpeedFilter speedFilter = (FilterState.SpeedFilter) viewEventIfNotHandled;

            String label = speedFilter.label;

            String displayString = this.widget.getResources().getString(2131952394);

            Intrinsics.checkNotNullExpressionValue(displayString, "getString(...)");

            final FilterWidget filterWidget = this.widget;

            final boolean enabled = speedFilter.enabled;

            FilterWidget.updateLabel(filterWidget, chip, label, enabled, displayString);

        } else if (viewEventIfNotHandled instanceof FilterState.OperatorFilter) {
            final AppCompatTextView chip = this.binding.operatorChip;

            FilterState.OperatorFilter operatorFilter = (FilterState.OperatorFilter) viewEventIfNotHandled;

            String label = operatorFilter.label;

            String displayString = this.widget.getResources().getString(2131952299);

            Intrinsics.checkNotNullExpressionValue(displayString, "getString(...)");

            final FilterWidget filterWidget = this.widget;

            final boolean enabled = operatorFilter.enabled;

            FilterWidget.updateLabel(filterWidget, chip, label, enabled, displayString);

        } else if (viewEventIfNotHandled instanceof FilterState.ConnectorFilter) {
            final AppCompatTextView chip = this.binding.connectorChip;

            FilterState.ConnectorFilter connectorFilter = (FilterState.ConnectorFilter) viewEventIfNotHandled;

            final String label = connectorFilter.label;

            String displayString = this.widget.getResources().getString(2131952144);

            Intrinsics.checkNotNullExpressionValue(displayString, "getString(...)");

            final FilterWidget filterWidget = this.widget;

            final boolean enabled = connectorFilter.enabled;

            FilterWidget.updateLabel(filterWidget, chip, label, enabled, displayString);

        } else if (viewEventIfNotHandled instanceof FilterState.PriceFilter) {
            final AppCompatTextView chip = this.binding.priceChip;

            FilterState.PriceFilter priceFilter = (FilterState.PriceFilter) viewEventIfNotHandled;

            final String label = priceFilter.label;

            String displayString = this.widget.getResources().getString(2131952317);

            Intrinsics.checkNotNullExpressionValue(displayString, "getString(...)");

            final FilterWidget filterWidget = this.widget;

            final boolean enabled = priceFilter.enabled;

            FilterWidget.updateLabel(filterWidget, chip, label, enabled, displayString);

        } else if (viewEventIfNotHandled instanceof FilterState.StatusFilter) {
            final AppCompatTextView chip = this.binding.statusChip;

            // StatusFilter keeps no label, so the chip's label comes from this string resource
            // instead, and a second resource fills the last argument.
            final String displayString = this.widget.getResources().getString(2131952138);

            Intrinsics.checkNotNullExpressionValue(displayString, "getString(...)");

            final FilterWidget filterWidget = this.widget;

            final boolean enabled = ((FilterState.StatusFilter) viewEventIfNotHandled).enabled;

            final String descriptionString = this.widget.getResources().getString(2131952216);

            Intrinsics.checkNotNullExpressionValue(descriptionString, "getString(...)");

            FilterWidget.updateLabel(filterWidget, chip, displayString, enabled, descriptionString);

        } else if (viewEventIfNotHandled instanceof FilterState.Message) {
            // Message makes the text view visible before setting its text; a later Hidden event
            // makes it gone again.
            FilterChipsBinding filterChipsBinding = this.binding;

            (filterChipsBinding.messageText).setVisibility(View.VISIBLE);

            String text = ((FilterState.Message) viewEventIfNotHandled).text;

            (this.binding.messageText).setText(text);

        } else if (viewEventIfNotHandled instanceof FilterState.Hidden) {
            (this.binding.messageText).setVisibility(View.GONE);
        }

        // Each event updates only its own view; chips not named by the event keep their last
        // state.
        return Unit.INSTANCE;
    }
}
