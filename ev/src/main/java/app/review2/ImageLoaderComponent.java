/*
 * Loads review images by URL for the image viewer. It also supplies two static helpers: one
 * combines hash codes and one writes an int followed by a Double to a Parcel.
 */
package app.review2;

import android.os.Parcel;
import android.widget.ImageView;
import com.stfalcon.imageviewer.loader.ImageLoader;


import app.common.ImageLoaderHelper;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoaderComponent implements ImageLoader, Continuation {
    public final int type;

    public ImageLoaderComponent(int type) {
        this.type = type;
    }

    public static int combineHash(int i, int i2, boolean z) {
        // Adds the boolean's hash (1231 for true, 1237 for false) to i, then multiplies the sum by
        // i2.
        return (Boolean.hashCode(z) + i) * i2;
    }

    public static void writeIntAndDouble(Parcel parcel, int i, Double d) {
        // Readers must read the int before the double, and a null Double throws
        // NullPointerException when it is unboxed.
        parcel.writeInt(i);
        parcel.writeDouble(d);
    }

    @Override
    public Object then(Task task) {
        return 403;
    }


    @Override
    public void loadImage(ImageView imageView, Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNull(imageView);
        // The model is cast to String, so the viewer's image list must hold URL strings.
        ImageLoaderHelper.loadImage(imageView, str, 2131231812, null, false, null, null, 60);
    }
}
