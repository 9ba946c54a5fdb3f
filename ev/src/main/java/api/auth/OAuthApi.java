/*
 * Describes two form-encoded OAuth POST calls for Retrofit: one yields a parsed TokenResponse, the
 * other only the raw Response with an empty Unit body, each delivered through the Continuation
 * argument.
 */
package api.auth;

import retrofit2.Response;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.Map;

import token.TokenResponse;
import retrofit2.http.FieldMap;

/**
 * OAuth2 token endpoints for obtaining and revoking authentication tokens.
 */
public interface OAuthApi {

    /**
     * Each map entry becomes one form field of the request body.
     */
    @FormUrlEncoded
    @POST("example-id/oauth/token")
    Object requestToken(@FieldMap Map<String, String> params, Continuation<? super TokenResponse> continuation);

    @FormUrlEncoded
    @POST("example-id/oauth/revoke")
    Object revokeToken(@FieldMap Map<String, String> params, Continuation<? super Response<Unit>> continuation);
}
