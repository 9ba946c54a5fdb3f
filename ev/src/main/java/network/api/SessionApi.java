/*
 * Declares the charging-session lifecycle of reserve, start, stop and cancel, plus reads of the
 * current session, a session by id, history and a reason code. Start, stop, reserve and cancel ask
 * for retrofit2.Response, so an error status comes back as a value for the caller to inspect. The
 * reads throw on a non-2xx status. Start, stop and reserve also carry a 100-second Timeout
 * annotation.
 */
package network.api;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.interceptor.Timeout;
import kotlin.coroutines.Continuation;
import sessionrequest.CancelSessionRequest;
import sessionrequest.ReserveSessionRequest;
import sessionrequest.StartSessionRequest;
import sessionrequest.StopSessionRequest;
import sessionresponse.ChargingDetailResponse;
import sessionresponse.ReserveChargerResponse;
import sessionresponse.ReserveSessionResponse;
import sessionresponse.SessionHistoryResponse;
import sessionresponse.SessionReasonResponse;
import sessionresponse.StopSessionResponse;

import java.util.concurrent.TimeUnit;

public interface SessionApi {
    @POST("ev/session/start")
    @Timeout(duration = 100, unit = TimeUnit.SECONDS)
    Object startSession(@Body StartSessionRequest body, Continuation<? super Response<ReserveChargerResponse>> cont);

    @GET("ev/session/user")
    Object getUserSession(Continuation<? super ReserveChargerResponse> cont);

    @GET("ev/session/{sessionId}")
    Object getSessionById(
            @Path("sessionId") String sessionId,
            Continuation<? super ChargingDetailResponse> cont
    );

    /**
     * Stop uses the session-go path, not the session path the other calls share.
     */
    @POST("ev/session-go/stop")
    @Timeout(duration = 100, unit = TimeUnit.SECONDS)
    Object stopSession(@Body StopSessionRequest body, Continuation<? super Response<StopSessionResponse>> cont);

    /**
     * Size comes before page here.
     */
    @GET("ev/session/history")
    Object getSessionHistory(@Query("size") int size,
                             @Query("page") int page,
                             Continuation<? super SessionHistoryResponse> cont);

    @GET("ev/session/reason/{reasonCode}")
    Object getSessionByReason(
            @Path("reasonCode") String reasonCode,
            Continuation<? super SessionReasonResponse> cont
    );

    @POST("ev/session/reserve")
    @Timeout(duration = 100, unit = TimeUnit.SECONDS)
    Object reserveSession(@Body
                          ReserveSessionRequest body,
                          Continuation<? super Response<ReserveSessionResponse>> cont);


    /**
     * Cancel has no Timeout annotation, unlike reserve, start and stop. It answers with the same
     * model as start.
     */
    @POST("ev/session/cancel")
    Object cancelSession(@Body
                         CancelSessionRequest body,
                         Continuation<? super Response<ReserveChargerResponse>> cont);
}
