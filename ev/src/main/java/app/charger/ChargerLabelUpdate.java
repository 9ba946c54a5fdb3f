package app.charger;

import kotlin.Unit;

import app.ui.binding.ChargerWidgetBinding;

import com.component.view.charger.ChargerWidget;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Callback that hands the view model's current status, with no session id, to the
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
        ChargerWidget.crossRouterFor(chargerWidget).openCharger(null, ChargerWidget.viewModelFor(chargerWidget).getStatus());
        return Unit.INSTANCE;
    }
}
