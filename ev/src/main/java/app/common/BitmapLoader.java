/*
 * Loads an image into a Bitmap through Glide and passes it to a callback instead of showing it in
 * a view. Request options come from ImageOptions.buildOptions and the URL from
 * ImageOptions.buildUrl. An optional size override and an optional circle crop are set before the
 * options are applied. The anonymous target receives the result and forwards it to the caller,
 * while a failed load is only logged.
 */
package app.common;

import kotlin.Unit;

import imagemodel.Size;

import imaging.ImageOptions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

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
        // A null context or imagePath throws NullPointerException here, before any request is
        // built.
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        RequestOptions optionsBuilder = ImageOptions.buildOptions(null);
        // A null size leaves the size option unset.
        if (size != null) {
            // For example, a Size of 200 by 100 asks Glide for a 200 by 100 pixel target instead
            // of the target's own size.
            optionsBuilder.override(size.width, size.height);
        }
        // asBitmap makes the target receive a decoded Bitmap rather than a Drawable.
        RequestBuilder<Bitmap> builder =
                Glide.get(context)
                        .getRequestManagerRetriever()
                        .get(context)
                        .asBitmap()
                        .load(ImageOptions.buildUrl(imagePath));
        // Circle crop adds the same transformation that loadImage applies for withAnim.
        if (isCircleCrop) {
            builder.getClass();
            builder.circleCrop();
        }
        RequestBuilder<Bitmap> request = builder.apply(optionsBuilder);
        // into only starts the load and returns at once, so the bitmap reaches the caller later
        // through this target's callbacks.
        request.into(
                new CustomTarget<Bitmap>() {
                    @Override
                    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        Bitmap bitmap = (Bitmap) resource;
                        // Exceptions from the caller's callback are logged with the image path and
                        // swallowed here instead of propagating.
                        try {
                            onResourceReady.invoke(bitmap);
                        } catch (Exception e) {
                            String message = e.getMessage();
                            Log.e("Glide", "onResourceReady , imagePath : " + imagePath + " , message : " + message);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public final void onLoadFailed(Drawable errorDrawable) {
                        Timber.Forest logTree = Timber.Forest;
                        // The tag applies only to the next log call made through Timber.
                        logTree.tag("MEA_LOG");
                        // On failure the caller's callback is never invoked, so the caller gets no
                        // notice that the load failed.
                        logTree.e("error loadBitmap %s", imagePath);
                    }

                    // The target keeps no reference to the bitmap, so there is nothing to release
                    // when the load is cleared.
                    @Override
                    public final void onLoadCleared(Drawable placeholder) {
                    }
                });
    }
}
