package app.common;

import kotlin.Unit;

import imagemodel.Size;

import imaging.ImageOptions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/** 圖片類型擴展函數 */
public final class BitmapLoader {

    /** 讀取圖片 (回傳是bitmap) */
    @SuppressLint("CheckResult")
    public static final void loadBitmap(
            Context context,
            String imagePath,
            Size size,
            boolean isCircleCrop,
            Function1<? super Bitmap, Unit> onResourceReady) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        v2.a_2 optionsBuilder = ImageOptions.buildOptions(null);
        // A null size leaves the size option unset.
        if (size != null) {
            optionsBuilder.h(size.width, size.height);
        }
        com.bumptech.glide.l_2<Bitmap> builder =
                com.bumptech.glide.b_2.a(context)
                        .r
                        .b(context)
                        .k(Bitmap.class)
                        .a(com.bumptech.glide.m_2.x)
                        .H(ImageOptions.buildUrl(imagePath));
        // Circle crop adds the same transformation that loadImage applies for withAnim.
        if (isCircleCrop) {
            builder.getClass();
            m2.m_2 transformation = new m2.m_2(1);
            builder.w(m2.o_2.b, transformation);
        }
        com.bumptech.glide.l_2<Bitmap> request = builder.a(optionsBuilder);
        request.F(
                new w2.c_2<Bitmap>() {
                    @Override
                    public final void a(Object resource) {
                        Bitmap bitmap = (Bitmap) resource;
                        // Exceptions from the caller's callback are logged with the image path and
                        // swallowed here instead of propagating.
                        try {
                            onResourceReady.j(bitmap);
                        } catch (Exception e) {
                            String message = e.getMessage();
                            Log.e("Glide", "onResourceReady , imagePath : " + imagePath + " , message : " + message);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public final void g(Drawable errorDrawable) {
                        Timber.Forest logTree = Timber.Forest;
                        logTree.tag("MEA_LOG");
                        logTree.e("error loadBitmap %s", imagePath);
                    }
                },
                request);
    }
}
