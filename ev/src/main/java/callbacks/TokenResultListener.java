package callbacks;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.util.Log;

import androidx.annotation.NonNull;

import app.charger.repository.AppPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Reflection;

import push.PushSubscriber;

/**
 * Gets the push token fetched when the main screen starts. As when the messaging service is given a
 * new token, the token is stored and the device registered for notifications; a failed fetch is
 * only logged.
 */
public final class TokenResultListener implements OnCompleteListener<String> {
    public final Activity activity;

    public TokenResultListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<String> task) {
        if (!task.isSuccessful()) {
            Log.w("FirebaseMessaging", "Fetching FCM registration token failed", task.getException());
            return;
        }
        Scope scope = AndroidKoinScopeExtKt.getKoinScope((ComponentCallbacks) activity);
        ((AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null)).setFcmToken(task.getResult());
        ((PushSubscriber) scope.get(Reflection.getOrCreateKotlinClass(PushSubscriber.class), null, null)).subscribe();
    }
}
