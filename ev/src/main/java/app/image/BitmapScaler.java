/*
 * Resizes images in two ways. scaleBitmap draws an existing bitmap into a new ARGB_8888 bitmap.
 * Under CROP it takes a centred source rectangle that matches the target aspect. Under FIT it
 * shrinks the target rectangle so the whole source fits. decodeScaled first reads only the bounds
 * through BitmapDecoder. It then picks an integer inSampleSize from the side that limits the fit
 * or the crop, and decodes again so that the full-size pixels are never loaded.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import core.extension.files.ScalingLogic;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapScaler {

    public static final Bitmap scaleBitmap(Bitmap unscaledBitmap, int dstWidth, int dstHeight, ScalingLogic scalingLogic) {
        Intrinsics.checkNotNullParameter(scalingLogic, "scalingLogic");

        Rect srcRect = null;
        int width = unscaledBitmap.getWidth();
        int height = unscaledBitmap.getHeight();


        // CROP example: a 1000x500 source into 400x400. srcAspect 2 > dstAspect 1, so croppedWidth
        // = 500*1 = 500 and cropWidth = 250, which gives srcRect (250,0,750,500), the centred
        // square.
        if (scalingLogic == ScalingLogic.CROP) {

            float srcAspect = width / (float) height;
            float dstAspect = dstWidth / (float) dstHeight;
            if (srcAspect > dstAspect) {

                int croppedWidth = (int) (height * (dstWidth / (float) dstHeight));
                int cropWidth = (width - croppedWidth) / 2;
                srcRect = new Rect(cropWidth, 0, croppedWidth + cropWidth, height);
            } else {

                // A taller source keeps its full width and trims top and bottom equally. A
                // 500x1000 source into 400x400 gives croppedHeight 500 and offset 250.
                int croppedHeight = (int) (width / (dstWidth / (float) dstHeight));
                int cropHeight = (height - croppedHeight) / 2;
                srcRect = new Rect(0, cropHeight, width, croppedHeight + cropHeight);
            }
        } else {

            srcRect = new Rect(0, 0, width, height);
        }

        int width2 = unscaledBitmap.getWidth();
        int height2 = unscaledBitmap.getHeight();

        Rect dstRect = null;

        // FIT example: a 1000x500 source into 400x400. The aspect of 2 is greater than 1, so
        // dstRect is (0,0,400,200). The output bitmap is created at that reduced size, not at
        // dstWidth x dstHeight.
        if (scalingLogic == ScalingLogic.FIT) {

            float aspect = (float) width2 / height2;
            if (aspect > (float) dstWidth / dstHeight) {

                dstRect = new Rect(0, 0, dstWidth, (int) (dstWidth / aspect));
            } else {

                dstRect = new Rect(0, 0, (int) (dstHeight * aspect), dstHeight);
            }
        } else {

            dstRect = new Rect(0, 0, dstWidth, dstHeight);
        }

        Bitmap bitmap = Bitmap.createBitmap(dstRect.width(), dstRect.height(), Bitmap.Config.ARGB_8888);

        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");

        // Paint flag 2 is Paint.FILTER_BITMAP_FLAG, which enables bitmap filtering so downscaled
        // pixels are smoothed rather than nearest-sampled.
        new Canvas(bitmap).drawBitmap(unscaledBitmap, srcRect, dstRect, new Paint(2));

        return bitmap;
    }

    public static final Bitmap decodeScaled(FragmentActivity activity, Uri uri, int dstWidth, int dstHeight, ScalingLogic scalingLogic) throws IOException {
        Intrinsics.checkNotNullParameter(scalingLogic, "scalingLogic");
        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inJustDecodeBounds = true;
        BitmapDecoder.decodeBitmap(activity, uri, options);

        // The flag must be cleared before the second decode, or it would again return no pixels.
        options.inJustDecodeBounds = false;
        int srcWidth = options.outWidth;
        int srcHeight = options.outHeight;

        // Sample by the side that decides the fit (FIT) or the crop (CROP)
        float srcAspect = (float) srcWidth / srcHeight;
        float dstAspect = (float) dstWidth / dstHeight;

        if (scalingLogic == ScalingLogic.FIT) {
            // FIT example: 4000x2000 into 400x400. srcAspect 2 > 1, so width limits and
            // inSampleSize = 4000/400 = 10. Integer division can give 0 when the source is smaller
            // than the target.
            if (srcAspect > dstAspect) {
                options.inSampleSize = srcWidth / dstWidth;
            } else {
                options.inSampleSize = srcHeight / dstHeight;
            }
        } else {
            // CROP samples by the opposite side, because that side must still cover the target
            // after cropping. For 4000x2000 into 400x400, inSampleSize = 2000/400 = 5.
            if (srcAspect > dstAspect) {
                options.inSampleSize = srcHeight / dstHeight;
            } else {
                options.inSampleSize = srcWidth / dstWidth;
            }
        }
        return BitmapDecoder.decodeBitmap(activity, uri, options);
    }
}
