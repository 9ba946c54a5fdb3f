package app.charger;

import kotlin.Unit;

import app.ui.binding.ChargerWidgetBinding;

import com.component.view.charger.ChargerWidget;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Callback that passes the panel's reservation view and the view model's current status to the
 * widget's router, then returns Unit.
 */
public final class ChargerLabelUpdate extends Lambda implements Function0 {

    public final ChargerWidget widget;

    public final ChargerWidgetBinding panel;

    public ChargerLabelUpdate(
            ChargerWidget widget,
            ChargerWidgetBinding panel
    ) {
        super(0);
        this.widget = widget;
        this.panel = panel;
    }

    @Override
    public final Object invoke() {
        ChargerWidget chargerWidget = this.widget;
        ChargerWidget.routerFor(chargerWidget).reservationView(this.panel.reservationView, ChargerWidget.viewModelFor(chargerWidget).status);
        return Unit.INSTANCE;
    }
}
