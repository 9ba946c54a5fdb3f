/*
 * Declares device registration and notification-settings calls as Kotlin suspend Retrofit calls.
 * Reading and updating notification settings share one path and differ only by GET and PUT. They
 * return the same response model, and both carry a 60-second Timeout annotation that device
 * registration lacks.
 */
package network.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;

import app.interceptor.Timeout;
import kotlin.coroutines.Continuation;
import settingsrequest.NotificationSettingsRequest;
import settingsrequest.RegisterDeviceRequest;
import settingsresponse.NotificationSettingsResponse;
import settingsresponse.RegisterDeviceResponse;

import java.util.concurrent.TimeUnit;

public interface SettingsApi {
    /**
     * Registration uses PUT and sends the device details as the body.
     */
    @PUT("ev/settings/devices/register")
    Object registerDevice(@Body RegisterDeviceRequest body,
                          Continuation<? super RegisterDeviceResponse> cont);

    @PUT("ev/settings/notifications")
    @Timeout(duration = 60, unit = TimeUnit.SECONDS)
    Object updateNotificationSettings(@Body NotificationSettingsRequest body,
                                      Continuation<? super NotificationSettingsResponse> cont);

    @GET("ev/settings/notifications")
    @Timeout(duration = 60, unit = TimeUnit.SECONDS)
    Object getNotificationSettings(Continuation<? super NotificationSettingsResponse> cont);
}
