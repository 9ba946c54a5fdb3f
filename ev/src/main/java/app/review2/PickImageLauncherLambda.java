/*
 * Two-argument callback that ignores its String and Bundle and launches the system image picker,
 * ACTION_PICK on the external images content URI, through the supplied launcher. The picked result
 * arrives at whatever callback that launcher was registered with.
 */
package app.review2;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PickImageLauncherLambda extends Lambda<Unit> implements Function2<String, Bundle, Unit> {
    public final ActivityResultLauncher<Intent> launcher;

    public PickImageLauncherLambda(ActivityResultLauncher<Intent> launcher) {
        super(2);
        this.launcher = launcher;
    }

    @Override
    public final Unit invoke(String str, Bundle bundle) {
        Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        this.launcher.launch(intent);
        return Unit.INSTANCE;
    }
}
