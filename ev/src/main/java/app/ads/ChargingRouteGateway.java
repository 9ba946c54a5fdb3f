/*
 * Declares three suspend-style calls, each returning Object that is either the typed response or
 * the suspension marker. Only fetchRouteById takes an input, a String.
 */
package app.ads;

import app.terms.AcceptTermsAndPolicyResponse;
import kotlin.coroutines.Continuation;
import app.terms.ViewTermsAndPolicyResponse;
import app.terms.UserVerifyDataResponse;

public interface ChargingRouteGateway {
    Object fetchRoute(Continuation<? super AcceptTermsAndPolicyResponse> request);

    Object fetchRouteById(String continuation, Continuation<? super UserVerifyDataResponse> request);

    Object fetchRouteSummary(Continuation<? super ViewTermsAndPolicyResponse> continuation);
}
