package com.cytalor.presenter.feedback.selector.charger;

import app.ui.common.BaseViewModel;

/** View model of the charger type picker of the feedback screen. */
public final class ChargerTypeViewModel extends BaseViewModel {
}
