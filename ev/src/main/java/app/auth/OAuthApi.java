/*
 * Declares the suspend-style OAuth operations (code exchange, token revocation, token refresh),
 * each taking a caller-supplied continuation.
 */
package app.auth;

import kotlin.coroutines.Continuation;

public interface OAuthApi {
    Object exchangeCode(String str, Continuation<? super Object> continuation);

    Object revokeToken(String str, String str2, Continuation<? super Object> continuation);

    Object refreshToken(String str, Continuation<? super Object> continuation);
}
