package gender;

import app.ui.common.BaseViewModel;

/** View model of the gender selector (GenderSelectorFragment). */
public final class GenderSelectorViewModel extends BaseViewModel {
}
