// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: hands out this app instance's registration token.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseMessaging {
    private static final Map<String, FirebaseMessaging> instances = new HashMap<>();
    private final String token;

    private FirebaseMessaging() {
        byte[] bytes = new byte[96];
        new SecureRandom().nextBytes(bytes);
        String b = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        // the form of a registration token: an instance id, a colon, then the token proper
        token = b.substring(0, 22) + ":" + b.substring(22);
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        return instances.computeIfAbsent(app.getName(), name -> new FirebaseMessaging());
    }

    /** The same token for the life of the app instance; the task completes at once. */
    public Task<String> getToken() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        source.setResult(token);
        return source.getTask();
    }
}
