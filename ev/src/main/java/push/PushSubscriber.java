package push;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import share.data.workmanager.RegisterDevicesWorker;

/**
 * Registers this device (its id and push token) with the backend for notifications: queues
 * RegisterDevicesWorker once a network is available. A newer request replaces one still waiting.
 */
public class PushSubscriber {
    public static final String WORK_NAME = "register_devices";
    private final Context context;

    public PushSubscriber(Context context) {
        this.context = context;
    }

    /** Registers the device again, e.g. after the app language changed. */
    public void reset() {
        subscribe();
    }

    public void subscribe() {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(RegisterDevicesWorker.class)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build();
        WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request);
    }
}
