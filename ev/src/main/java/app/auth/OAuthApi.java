package app.auth;

import charger.info.ExchangeCodeContinuation;
import charger.info.RefreshTokenContinuation;
import data.profile.RevokeTokenContinuation;

/**
 * Each call takes a continuation and returns its result as Object, suspending-function style.
 */
public interface OAuthApi {
    Object exchangeCode(String str, ExchangeCodeContinuation continuation);

    Object revokeToken(String str, String str2, RevokeTokenContinuation continuation);

    Object refreshToken(String str, RefreshTokenContinuation continuation);
}
