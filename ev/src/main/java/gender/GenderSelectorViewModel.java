package gender;

import app.ui.common.BaseViewModel;
import lookup.gender.GenderLookup;

/** View model of the gender selector (GenderSelectorFragment). */
public final class GenderSelectorViewModel extends BaseViewModel {
    /** Where loadDataCoroutine reads the gender choices from. */
    public final GenderLookup genderRepository;

    public GenderSelectorViewModel(GenderLookup genderRepository) {
        this.genderRepository = genderRepository;
    }
}
