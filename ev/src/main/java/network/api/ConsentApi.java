package network.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import app.terms.AcceptTermsAndPolicyResponse;
import app.terms.UserVerifyDataRequest;
import app.terms.UserVerifyDataResponse;
import app.terms.ViewTermsAndPolicyResponse;
import kotlin.coroutines.Continuation;

public interface ConsentApi {

    @GET("consent/consents/pdpa")
    Object getPdpaConsents(Continuation<? super AcceptTermsAndPolicyResponse> cont);

    @GET("profile/users/consents")
    Object getUserConsents(Continuation<? super ViewTermsAndPolicyResponse> cont);

    /**
     * The body is sent as a com.google.gson.JsonElement and the result stays untyped as Object. A null
     * userRefId makes Retrofit throw before any request is made.
     */
    @POST("profile/users/{userRefId}/consents")
    Object updateUserConsents(
            @Path("userRefId") String userRefId,
            @Body com.google.gson.JsonElement body,
            Continuation<Object> cont
    );

    @POST("mea-id/auth/users/verify")
    Object verifyUserAuth(@Body
                          UserVerifyDataRequest body,
                          Continuation<? super UserVerifyDataResponse> cont);
}
