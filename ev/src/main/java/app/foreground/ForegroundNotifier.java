/*
 * Runnable that captures a service, a notification id and a notification, and when run passes both
 * values to notify on the service's r field. Because the values are fixed at construction, a later
 * run still uses the notification given here.
 */
package app.foreground;

import android.app.Notification;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundNotifier implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;
    public final Notification notification;

    public ForegroundNotifier(SystemForegroundService service, int notificationId, Notification notification) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
    }

    @Override
    public final void run() {
        service.r.notify(notificationId, notification);
    }
}
