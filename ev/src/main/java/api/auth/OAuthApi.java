package api.auth;

import Fc.A_2;

import Hc.e_2;
import Hc.o_2;

import ab.B_2;

import app.context2.d_2;

import java.util.Map;

import token.TokenResponse;

/**
 * OAuth2 token endpoints for obtaining and revoking authentication tokens.
 */
public interface OAuthApi {

    /**
     * Each params map supplies the request fields for the endpoint path given beside it; results
     * arrive through the continuation argument.
     */
    @e_2
    @o_2("example-id/oauth/token")
    Object requestToken(@Hc.d_2 Map<String, String> params, d_2<? super TokenResponse> continuation);

    @e_2
    @o_2("example-id/oauth/revoke")
    Object revokeToken(@Hc.d_2 Map<String, String> params, d_2<? super A_2<B_2>> continuation);
}
