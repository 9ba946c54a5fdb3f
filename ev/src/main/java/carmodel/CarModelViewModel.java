package carmodel;

import app.ui.common.BaseViewModel;

/** View model of the car model selector (CarModelFragment). */
public final class CarModelViewModel extends BaseViewModel {
}
