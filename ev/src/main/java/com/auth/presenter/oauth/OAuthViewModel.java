package com.auth.presenter.oauth;

import authutils.OAuthUtils;

import app.ui.common.BaseViewModel;

public final class OAuthViewModel extends BaseViewModel {
    public final OAuthUtils oauthUtils;

    public OAuthViewModel(OAuthUtils oauthUtils) {
        super();
        this.oauthUtils = oauthUtils;
    }
}
