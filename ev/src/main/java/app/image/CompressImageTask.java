/*
 * Coroutine body that shrinks the image at a Uri and stores it as a PNG in the app's private
 * files. It reads only the bounds first and computes a target that fits inside 480x640 with the
 * aspect ratio kept. It then decodes a sampled bitmap through BitmapScaler.decodeScaled with FIT,
 * and rescales exactly only when that result still exceeds 800 on a side. It writes the bitmap to
 * filesDir/Images under a timestamp name and returns the absolute path. It returns "" when nothing
 * was written or any step threw.
 */
package app.image;

import kotlin.Unit;
import kotlin.ResultKt;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import androidx.fragment.app.FragmentActivity;
import core.extension.files.ScalingLogic;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "core.extension.files.FileUtilsKt$compressImageFile$2", f = "FileUtils.kt", l = {}, m = "invokeSuspend")
public final class CompressImageTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FragmentActivity activity;

    public final Uri uri;

    public final String path;

    // The three fields are captured inputs; create copies them into a fresh instance for each
    // coroutine start.
    public CompressImageTask(FragmentActivity activity, Uri uri, String path, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.uri = uri;
        this.path = path;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CompressImageTask(activity, uri, path, continuation);
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // Each invocation builds a new instance bound to the given continuation and runs the body
        // with Unit as the initial resume value.
        return ((CompressImageTask) create((CoroutineScope) param1, (Continuation) param2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(value);
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();

            options.inJustDecodeBounds = true;
            BitmapDecoder.decodeBitmap(activity, uri, options);

            // Fit the image into 480x640 while keeping its aspect ratio
            float actualHeight = options.outHeight;
            float actualWidth = options.outWidth;
            float imgRatio = actualWidth / actualHeight;

            // Examples: 1000 wide x 2000 high has ratio 0.5 < 0.75, so width = 1000*640/2000 = 320
            // and height = 640. 4000x3000 has ratio 1.33, so height = 3000*480/4000 = 360 and
            // width = 480. Images already within 480x640 keep their size.
            if (actualHeight > 640.0f || actualWidth > 480.0f) {
                if (imgRatio < 0.75f) {
                    actualWidth *= 640.0f / actualHeight;
                    actualHeight = 640.0f;
                } else {
                    if (imgRatio > 0.75f) {
                        actualHeight *= 480.0f / actualWidth;
                        actualWidth = 480.0f;
                    } else {
                        actualHeight = 640.0f;
                        actualWidth = 480.0f;
                    }
                }
            }

            int height = (int) actualHeight;
            int width = (int) actualWidth;

            try {
                BitmapDecoder.decodeBitmap(activity, uri, null);
            } catch (Exception e) {
                e.printStackTrace();
            }

            Bitmap scaledBitmap = null;
            Bitmap bitmap = BitmapScaler.decodeScaled(activity, uri, width, height, ScalingLogic.FIT);

            if (bitmap != null) {
                // The sampled decode is usually larger than the target because inSampleSize is an
                // integer. Only results over 800 on either side get the exact FIT resize.
                if (bitmap.getWidth() <= 800 && bitmap.getHeight() <= 800) {
                    scaledBitmap = bitmap;
                } else {
                    scaledBitmap = BitmapScaler.scaleBitmap(bitmap, width, height, ScalingLogic.FIT);
                }
            }

            File file = new File(activity.getFilesDir() + "/Images");
            if (file.exists() == false) {
                file.mkdir();
            }

            String absolutePath = file.getAbsolutePath();

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy MM dd hh mm ss", Locale.US);

            Calendar calendar = Calendar.getInstance();

            String format = simpleDateFormat.format(calendar.getTime());
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");

            // Spaces are stripped, so the name is IMG_ followed by 14 digits with second
            // resolution. The hh pattern is a 12-hour clock, and two calls within the same second
            // reuse the name and overwrite the file.
            String imgName = "IMG_" + format.replace(" ", "") + ".png";
            File file2 = new File(absolutePath, imgName);

            try {
                FileOutputStream fileOutputStream2 = new FileOutputStream(file2);
                if (scaledBitmap != null) {
                    long length = file2.length();
                    long unit = 1024;

                    // Integer MiB: 1.5 MiB gives 1 and quality 80, 2.9 MiB gives 2 and quality 60,
                    // and 3 MiB or more gives 40.
                    long byteLength = (length / unit) / unit;

                    scaledBitmap.compress(Bitmap.CompressFormat.PNG, byteLength <= 1 ? 80 : byteLength <= 2 ? 60 : 40, fileOutputStream2);
                }
                fileOutputStream2.flush();
                fileOutputStream2.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            String filePath = "";

            // An empty or missing file yields "", so callers can tell a failed write from a saved
            // image.
            if (file2.exists() && file2.length() > 0) {
                filePath = file2.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(filePath, "getAbsolutePath(...)");
            }

            // The bitmap is recycled only after it has been written, because compress still needs
            // its pixels.
            if (scaledBitmap != null) {
                scaledBitmap.recycle();
            }
            return filePath;

        } catch (Throwable th) {
            th.printStackTrace();
            return "";
        }
    }
}
