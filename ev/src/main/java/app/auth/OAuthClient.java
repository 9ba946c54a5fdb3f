/*
 * Turns each OAuth operation into a form-parameter map and hands it to the injected
 * api.auth.OAuthApi, returning whatever that call returns, including any coroutine-suspended
 * marker. Code exchange and refresh both go through requestToken and differ only in grant_type and
 * the field that carries the input string. Revocation goes through revokeToken. The client id and
 * redirect URI are fixed literals.
 */
package app.auth;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

public final class OAuthClient implements app.auth.OAuthApi {
    public final api.auth.OAuthApi api;

    public OAuthClient(api.auth.OAuthApi authApi) {
        this.api = authApi;
    }

    @Override
    public final Object exchangeCode(String str, Continuation<? super Object> continuation) {
        return api.requestToken(MapsKt.mapOf(new Pair<>("grant_type", "authorization_code"), new Pair<>("client_id", "YOUR_CLIENT_ID"), new Pair<>("redirect_uri", "sampleapp://login"), new Pair<>("code", str)), continuation);
    }

    @Override
    public final Object revokeToken(String str, String str2, Continuation<? super Object> continuation) {
        // Argument order matters: the first string is sent as "token_hint" and the second as
        // "token".
        return api.revokeToken(MapsKt.mapOf(new Pair<>("token_hint", str), new Pair<>("token", str2), new Pair<>("client_id", "YOUR_CLIENT_ID")), continuation);
    }

    @Override
    public final Object refreshToken(String str, Continuation<? super Object> continuation) {
        // On refresh, the refresh token is sent under the key "token", not "code".
        return api.requestToken(MapsKt.mapOf(new Pair<>("grant_type", "refresh_token"), new Pair<>("client_id", "YOUR_CLIENT_ID"), new Pair<>("token", str)), continuation);
    }
}
