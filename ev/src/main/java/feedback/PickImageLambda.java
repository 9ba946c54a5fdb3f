package feedback;

import kotlin.Unit;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PickImageLambda extends Lambda implements Function2 {
    public final ActivityResultLauncher<Intent> launcher;

    public PickImageLambda(ActivityResultLauncher<Intent> activityResultLauncher) {
        super(2);
        this.launcher = activityResultLauncher;
    }

    @Override // functions.Function2
    public final Object invoke(Object requestKey, Object result) {
        String key = (String) requestKey;
        Bundle bundle = (Bundle) result;
        Intrinsics.checkNotNullParameter(key, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bundle, "<anonymous parameter 1>");
        int sdkInt = Build.VERSION.SDK_INT;
        ActivityResultLauncher<Intent> resultLauncher = this.launcher;
        // The test is strict equality, so only level 33 takes this branch; level 34 and above use
        // ACTION_PICK in the else branch.
        if (sdkInt == 33) {
            Intent intent = new Intent("android.provider.action.PICK_IMAGES");
            intent.setType("image/*");
            resultLauncher.launch(intent);
        } else {
            resultLauncher.launch(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI));
        }
        return Unit.INSTANCE;
    }
}
