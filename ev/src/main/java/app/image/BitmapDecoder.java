/*
 * Opens a content Uri read-only through the activity's ContentResolver and decodes it with
 * BitmapFactory. Callers pass Options with inJustDecodeBounds set to read only the dimensions, or
 * a sample size to get a smaller image.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.fragment.app.FragmentActivity;

import java.io.FileDescriptor;
import java.io.IOException;

public final class BitmapDecoder {
    public static final Bitmap decodeBitmap(FragmentActivity activity, Uri uri, BitmapFactory.Options options) throws IOException {

        ParcelFileDescriptor parcelFileDescriptorOpenFileDescriptor = activity.getContentResolver().openFileDescriptor(uri, "r");

        FileDescriptor fileDescriptor = null;
        if (parcelFileDescriptorOpenFileDescriptor != null) {
            fileDescriptor = parcelFileDescriptorOpenFileDescriptor.getFileDescriptor();
        }

        Bitmap bitmap = null;
        // With inJustDecodeBounds set, decodeFileDescriptor returns null and only fills
        // options.outWidth and outHeight, so the return value is meaningful only on a real decode.
        if (options != null) {
            bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
        } else {
            bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
        }

        // The descriptor is closed only after decoding, because the FileDescriptor stays valid
        // only while its ParcelFileDescriptor is open.
        if (parcelFileDescriptorOpenFileDescriptor != null) {
            parcelFileDescriptorOpenFileDescriptor.close();
        }

        return bitmap;
    }
}
