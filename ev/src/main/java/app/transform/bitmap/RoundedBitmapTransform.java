/*
 * Turns a Glide bitmap resource into one with some or all corners rounded. transform first
 * resolves the requested size, using the source size when Target.SIZE_ORIGINAL is passed. In mode
 * 0 it draws the rounded shapes itself, which requires this object to be a CornerTransform; in any
 * other mode it hands the bitmap to the subclass hook transformBitmap. Both paths work with
 * Glide's shared bitmap pool and return the incoming resource when the resulting bitmap is the
 * source object itself.
 */
package app.transform.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;

import load.Transformation;

import engine.Resource;

import bitmap.BitmapResource;

import util.Preconditions;

import pool.BitmapPool;

/**
 * Base for bitmap transforms: subclasses that use a cornerMode other than 0 supply
 * transformBitmap, while mode 0 is drawn here and needs the subclass to be CornerTransform.
 */
public abstract class RoundedBitmapTransform implements Transformation {
    /**
     * Set at construction; 0 selects the built-in corner drawing and any other value selects the
     * transformBitmap hook.
     */
    public final int cornerMode;

    public RoundedBitmapTransform(int cornerMode) {
        this.cornerMode = cornerMode;
    }

    /**
     * Receives the pool, the source bitmap and the resolved target size; returning the very same
     * Bitmap object as toTransform makes transform reuse the original resource.
     */
    public abstract Bitmap transformBitmap(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);

    @Override
    public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        // Mode 0 draws the rounded corners here; every other mode delegates to transformBitmap
        switch (this.cornerMode) {
            // The order of the labels does not matter, because the switch jumps by value and each
            // branch ends in a throw or a return, so nothing falls through.
            default:
                // Rejects a width or height of zero or below unless it is Target.SIZE_ORIGINAL, as
                // the message states.
                if (!Preconditions.isValidDimensions(outWidth, outHeight)) {
                    throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
                } else {
                    BitmapPool pool = Glide.get(context).bitmapPool;
                    Bitmap toTransform = (Bitmap) resource.get();
                    // Integer.MIN_VALUE is Target.SIZE_ORIGINAL, so it is replaced by the source
                    // size; for example, outWidth MIN_VALUE on a 640-wide bitmap gives 640.
                    int targetWidth = outWidth == Integer.MIN_VALUE ? toTransform.getWidth() : outWidth;
                    int targetHeight = outHeight == Integer.MIN_VALUE ? toTransform.getHeight() : outHeight;
                    Bitmap transformed = transformBitmap(pool, toTransform, targetWidth, targetHeight);
                    // A changed bitmap is wrapped together with the pool, while an unchanged one
                    // keeps the incoming resource.
                    return toTransform.equals(transformed) ? resource : BitmapResource.obtain(transformed, pool);
                }
            case 0:
                if (!Preconditions.isValidDimensions(outWidth, outHeight)) {
                    throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
                } else {
                    BitmapPool bitmapPool = Glide.get(context).bitmapPool;
                    Bitmap bitmap = (Bitmap) resource.get();
                    // Same size resolution as in the other branch.
                    int targetWidth = outWidth == Integer.MIN_VALUE ? bitmap.getWidth() : outWidth;
                    int targetHeight = outHeight == Integer.MIN_VALUE ? bitmap.getHeight() : outHeight;
                    Context applicationContext = context.getApplicationContext();
                    // Throws ClassCastException if mode 0 is used by a subclass that is not a
                    // CornerTransform; radius, size and cornerType are read from it below.
                    CornerTransform cornerTransform = (CornerTransform) this;
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // The drawing bitmap takes the source's width and height, not targetWidth and
                    // targetHeight.
                    Bitmap transform = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
                    // Alpha must be on so that the cut corners can be transparent.
                    transform.setHasAlpha(true);
                    // Copying the density keeps the result scaled like the source.
                    transform.setDensity(bitmap.getDensity());
                    Canvas canvas = new Canvas(transform);
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    // The shader fills each shape with the source pixels at the same coordinates,
                    // so every shape drawn reveals that part of the image; the canvas has the
                    // source's size, so CLAMP never has to extend the image.
                    paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                    // w is an inset of 0, so case 0 draws the round rect over the whole bitmap.
                    int w = 0;
                    float left = 0.0f;
                    float top = 0.0f;
                    float right = width;
                    float bottom = height;
                    // The ordinal of cornerType picks which corners curve. Each case draws round
                    // rects that reach size in from the curved corners, plus plain rects starting
                    // radius in, which square off every corner meant to stay sharp. Case 1 with a
                    // 100x80 bitmap, radius 10 and size 20: the round rect (0,0,20,20) curves the
                    // top-left corner, rect (0,10,10,80) fills the left strip and rect
                    // (10,0,100,80) fills the rest.
                    switch (cornerTransform.cornerType.ordinal()) {
                        case 0:
                            float right2 = width - w;

                            canvas.drawRoundRect(new RectF(w, w, right2, bottom - w), cornerTransform.radius, cornerTransform.radius, paint);
                            break;

                        // Only the top-left corner curves.
                        case 1:
                            // Draw round rect
                            canvas.drawRoundRect(new RectF(left, top, cornerTransform.size, cornerTransform.size), cornerTransform.radius, cornerTransform.radius, paint);
                            // Draw left thin rect
                            canvas.drawRect(new RectF(left, cornerTransform.radius, cornerTransform.radius, bottom), paint);
                            // Draw right thin rect
                            canvas.drawRect(new RectF(cornerTransform.radius, top, right, bottom), paint);
                            break;


                        // Only the top-right corner curves.
                        case 2:
                            // Draw round rect
                            canvas.drawRoundRect(new RectF(right - cornerTransform.size, top, right, cornerTransform.size), cornerTransform.radius, cornerTransform.radius, paint);
                            // Draw left thin rect
                            canvas.drawRect(new RectF(left, top, right - cornerTransform.radius, bottom), paint);
                            // Draw bottom thin rect
                            canvas.drawRect(new RectF(right - cornerTransform.radius, cornerTransform.radius, right, bottom), paint);
                            break;


                        // Only the bottom-left corner curves.
                        case 3:
                            // Draw round rect
                            canvas.drawRoundRect(new RectF(left, bottom - cornerTransform.size, cornerTransform.size, bottom), cornerTransform.radius, cornerTransform.radius, paint);
                            // Draw top thin rect
                            canvas.drawRect(new RectF(left, top, cornerTransform.size, bottom - cornerTransform.radius), paint);
                            // Draw right thin rect
                            canvas.drawRect(new RectF(cornerTransform.radius, top, right, bottom), paint);
                            break;


                        // Only the bottom-right corner curves.
                        case 4:
                            // Draw round rect
                            canvas.drawRoundRect(new RectF(right - cornerTransform.size, bottom - cornerTransform.size, right, bottom), cornerTransform.radius, cornerTransform.radius, paint);
                            // Draw left thin rect
                            canvas.drawRect(new RectF(left, top, right - cornerTransform.radius, bottom), paint);
                            // Draw top thin rect
                            canvas.drawRect(new RectF(right - cornerTransform.radius, top, right, bottom - cornerTransform.radius), paint);
                            break;


                        // Both top corners curve; the bottom ones are squared by the rect that
                        // starts radius down.
                        case 5:
                            // Draw top round rect
                            canvas.drawRoundRect(new RectF(left, top, right, cornerTransform.size), cornerTransform.radius, cornerTransform.radius, paint);
                            // Draw bottom thin rect
                            canvas.drawRect(new RectF(left, cornerTransform.radius, right, bottom), paint);
                            break;


                        // Both bottom corners curve.
                        case 6:
                            // Draw bottom round rect
                            canvas.drawRoundRect(new RectF(left, bottom - cornerTransform.size, right, bottom), cornerTransform.radius, cornerTransform.radius, paint);
                            // Draw middle thin rect
                            canvas.drawRect(new RectF(left, top, right, bottom - cornerTransform.radius), paint);
                            break;


                        // Both left corners curve.
                        case 7:
                            // Draw left round rect
                            canvas.drawRoundRect(new RectF(left, top, cornerTransform.size, bottom), cornerTransform.radius, cornerTransform.radius, paint);
                            // Draw right thin rect
                            canvas.drawRect(new RectF(cornerTransform.radius, top, right, bottom), paint);
                            break;


                        // Both right corners curve.
                        case 8:
                            // Draw right round rect
                            canvas.drawRoundRect(new RectF(right - cornerTransform.size, top, right, bottom), cornerTransform.radius, cornerTransform.radius, paint);
                            // Draw left thin rect
                            canvas.drawRect(new RectF(left, top, right - cornerTransform.radius, bottom), paint);
                            break;


                        // The top-left corner stays square under the final rect, and the other
                        // three curve.
                        case 9:
                            // Draw bottom round rect
                            canvas.drawRoundRect(new RectF(left, bottom - cornerTransform.size, right, bottom), cornerTransform.radius, cornerTransform.radius, paint);
                            // Draw right round rect
                            canvas.drawRoundRect(new RectF(right - cornerTransform.size, top, right, bottom), cornerTransform.radius, cornerTransform.radius, paint);
                            // Draw left top thin rect
                            canvas.drawRect(new RectF(left, top, right - cornerTransform.radius, bottom - cornerTransform.radius), paint);

                            break;


                        // Every corner curves except the top-right one, which the final rect
                        // squares.
                        case 10:
                            // Draw left round rect
                            canvas.drawRoundRect(new RectF(left, top, cornerTransform.size, bottom), cornerTransform.radius, cornerTransform.radius, paint);
                            // Draw bottom round rect
                            canvas.drawRoundRect(new RectF(left, bottom - cornerTransform.size, right, bottom), cornerTransform.radius, cornerTransform.radius, paint);
                            // Draw right top thin rect
                            canvas.drawRect(new RectF(cornerTransform.radius, top, right, bottom - cornerTransform.radius), paint);

                            break;


                        // Every corner curves except the bottom-left one.
                        case 11:
                            // Draw top round rect
                            canvas.drawRoundRect(new RectF(left, top, right, cornerTransform.size), cornerTransform.radius, cornerTransform.radius, paint);
                            // Draw right round rect
                            canvas.drawRoundRect(new RectF(right - cornerTransform.size, top, right, bottom), cornerTransform.radius, cornerTransform.radius, paint);
                            // Draw left bottom thin rect
                            canvas.drawRect(new RectF(left, cornerTransform.radius, right - cornerTransform.radius, bottom), paint);

                            break;


                        // Every corner curves except the bottom-right one.
                        case 12:
                            // Draw top round rect
                            canvas.drawRoundRect(new RectF(left, top, right, cornerTransform.size), cornerTransform.radius, cornerTransform.radius, paint);
                            // Draw left round rect
                            canvas.drawRoundRect(new RectF(left, top, cornerTransform.size, bottom), cornerTransform.radius, cornerTransform.radius, paint);
                            // Draw right bottom thin rect
                            canvas.drawRect(new RectF(cornerTransform.radius, cornerTransform.radius, right, bottom), paint);

                            break;


                        // The top-left and bottom-right corners curve, and the two plain rects
                        // square the other two.
                        case 13:
                            // Draw top left round rect
                            canvas.drawRoundRect(new RectF(left, top, cornerTransform.size, cornerTransform.size), cornerTransform.radius, cornerTransform.radius, paint);
                            // Draw bottom right round rect
                            canvas.drawRoundRect(new RectF(right - cornerTransform.size, bottom - cornerTransform.size, right, bottom), cornerTransform.radius, cornerTransform.radius, paint);
                            // Draw left bottom thin rect
                            canvas.drawRect(new RectF(left, cornerTransform.radius, right - cornerTransform.radius, bottom), paint);
                            // Draw right top thin rect
                            canvas.drawRect(new RectF(cornerTransform.radius, top, right, bottom - cornerTransform.radius), paint);

                            break;


                        // The top-right and bottom-left corners curve.
                        case 14:
                            // Draw top right round rect
                            canvas.drawRoundRect(new RectF(right - cornerTransform.size, top, right, cornerTransform.size), cornerTransform.radius, cornerTransform.radius, paint);
                            // Draw bottom left round rect
                            canvas.drawRoundRect(new RectF(left, bottom - cornerTransform.size, cornerTransform.size, bottom), cornerTransform.radius, cornerTransform.radius, paint);
                            // Draw left top thin rect
                            canvas.drawRect(new RectF(left, top, right - cornerTransform.radius, bottom - cornerTransform.radius), paint);
                            // Draw right bottom thin rect
                            canvas.drawRect(new RectF(cornerTransform.radius, cornerTransform.radius, right, bottom), paint);
                            break;

                        // Any other ordinal rounds all four corners.
                        default:
                            // Draw full round rect
                            canvas.drawRoundRect(new RectF(left, top, right, bottom), cornerTransform.radius, cornerTransform.radius, paint);
                            break;
                    }
                    // Wraps the drawn bitmap with the pool unless it is the very source object, in
                    // which case the incoming resource is returned.
                    return !bitmap.equals(transform) ? BitmapResource.obtain(transform, bitmapPool) : resource;
                }
        }
    }
}
