/*
 * Implements ChargingRouteGateway over a ConsentApi: fetchRoute calls getPdpaConsents,
 * fetchRouteSummary calls getUserConsents, and fetchRouteById calls verifyUserAuth.
 */
package app.ads;

import app.terms.UserVerifyDataRequest;
import app.terms.AcceptTermsAndPolicyResponse;
import network.api.ConsentApi;
import kotlin.coroutines.Continuation;
import app.terms.ViewTermsAndPolicyResponse;
import app.terms.UserVerifyDataResponse;

public final class ChargingRouteGatewayImpl implements ChargingRouteGateway {
    public final ConsentApi delegate;

    public ChargingRouteGatewayImpl(ConsentApi delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object fetchRoute(Continuation<? super AcceptTermsAndPolicyResponse> request) {
        return delegate.getPdpaConsents(request);
    }

    @Override
    public final Object fetchRouteById(String continuation, Continuation<? super UserVerifyDataResponse> request) {
        // This is the only method here that builds a request object. The String is wrapped in a
        // new UserVerifyDataRequest, and that object, not the raw String, is what verifyUserAuth
        // receives.
        UserVerifyDataRequest coroutine = new UserVerifyDataRequest(continuation);
        return delegate.verifyUserAuth(coroutine, request);
    }

    @Override
    public final Object fetchRouteSummary(Continuation<? super ViewTermsAndPolicyResponse> continuation) {
        return delegate.getUserConsents(continuation);
    }
}
