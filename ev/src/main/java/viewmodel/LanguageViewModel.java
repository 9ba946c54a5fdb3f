package viewmodel;

import app.ui.common.BaseViewModel;

import language.LanguageRepository;

import push.PushSubscriber;

/**
 * View model of the language setting (LanguageFragment): request takes the language the user
 * picks, response re-registers the device so pushes come in that language.
 */
public abstract class LanguageViewModel extends BaseViewModel {
    public final LanguageRepository request;
    public final PushSubscriber response;

    protected LanguageViewModel(LanguageRepository request, PushSubscriber response) {
        this.request = request;
        this.response = response;
    }
}
