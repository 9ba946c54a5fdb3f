/*
 * Runnable that captures a service and a notification id so that, when run on whichever thread
 * executes it, it calls cancel on the service's r field with that id.
 */
package app.foreground;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundCanceller implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;

    public ForegroundCanceller(SystemForegroundService service, int notificationId) {
        this.service = service;
        this.notificationId = notificationId;
    }

    @Override
    public final void run() {
        service.r.cancel(notificationId);
    }
}
