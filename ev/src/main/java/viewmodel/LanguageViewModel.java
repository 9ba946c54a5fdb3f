package viewmodel;

import app.ui.common.BaseViewModel;

/** View model of the language setting (LanguageFragment). */
public final class LanguageViewModel extends BaseViewModel {
}
