/*
 * Subclass of LanguageViewModel that passes its language repository and push subscriber to the
 * superclass constructor and also keeps both in public final fields of its own.
 */
package app.session;

import app.ui.common.BaseViewModel;

import language.LanguageRepository;

import push.PushSubscriber;

import viewmodel.LanguageViewModel;

public final class RequestResponsePair extends LanguageViewModel {

    public final LanguageRepository languageRepository;

    public final PushSubscriber pushSubscriber;

    public RequestResponsePair(LanguageRepository languageRepository, PushSubscriber pushSubscriber) {
        super(languageRepository, pushSubscriber);
        this.languageRepository = languageRepository;
        this.pushSubscriber = pushSubscriber;
    }
}
