/*
 * Keeps the AppPreferences it is given in a public final field and adds nothing else to
 * BaseViewModel.
 */
package com.auth.presenter.oauth;

import app.charger.repository.AppPreferences;

import app.ui.common.BaseViewModel;

public final class OAuthViewModel extends BaseViewModel {
    public final AppPreferences oauthUtils;

    public OAuthViewModel(AppPreferences oauthUtils) {
        super();
        this.oauthUtils = oauthUtils;
    }
}
