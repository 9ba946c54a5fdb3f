/*
 * Replaces the rating bar's progress drawable with a copy in which each bitmap or vector star
 * layer becomes a rounded ShapeDrawable whose shader repeats the star image across the width. The
 * init block runs convertDrawable on the theme's progress drawable. convertDrawable walks wrappers
 * and layer lists down to the image layers and wraps the progress and secondary progress layers in
 * ClipDrawables so that the rating still controls how much is filled. The first bitmap met during
 * that walk is kept, and onMeasure uses it to make the bar one star image wide per star.
 */
package com.component.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.VectorDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.graphics.drawable.WrappedDrawable
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.fenriria.ev.R

class SvgRatingBar constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatRatingBar(context, attrs, R.attr.ratingBarStyle) {

    /**
     * Stays null when no bitmap or vector layer was found, and onMeasure then keeps the superclass
     * size.
     */
    private var firstBitmap: Bitmap? = null
    /**
     * One shape shared by every tiled layer: the eight values are x and y radii for the four
     * corners, all 5, and the null inset makes it a filled rounded rectangle.
     */
    private val cornerShape: RoundRectShape = RoundRectShape(
        floatArrayOf(
            5f,
            5f,
            5f,
            5f,
            5f,
            5f,
            5f,
            5f
        ), null, null
    )

    init {
        val drawable = progressDrawable
        val converted = convertDrawable(drawable, false)
        // The cast throws ClassCastException unless the converted tree is a LayerDrawable.
        progressDrawable = converted as LayerDrawable
    }

    // Rebuilds the drawable tree so that bitmap layers are drawn as horizontally tiled shapes.
    @Suppress("SameParameterValue")
    private fun convertDrawable(drawable: Drawable, clipDrawable: Boolean): Drawable? {
        var targetDrawable: Drawable? = drawable
        if (drawable is DrawableWrapper) {
            var innerDrawable: Drawable? = drawable.drawable
            // A WrappedDrawable gives its inner drawable through wrappedDrawable, and either way
            // the wrapper itself is dropped from the new tree.
            if (drawable is WrappedDrawable) {
                innerDrawable = drawable.wrappedDrawable
            }
            // Throws if the wrapper holds no inner drawable.
            targetDrawable = convertDrawable(innerDrawable as Drawable, clipDrawable)!!
        } else if (drawable is LayerDrawable) {
            val layerNum = drawable.numberOfLayers
            val drawableArray = Array(layerNum) {
                val id = drawable.getId(it)
                // Only these two layers get clipped, so the background layer always shows every
                // star.
                val isProgressId = id == android.R.id.progress || id == android.R.id.secondaryProgress
                convertDrawable(drawable.getDrawable(it), isProgressId)
            }
            // The new LayerDrawable does not carry the ids over, so they are copied by index, and
            // ProgressBar can still find its progress layer by id.
            val layerDrawable = LayerDrawable(drawableArray)
            for (i in 0 until layerNum) {
                layerDrawable.setId(i, drawable.getId(i))
            }
            targetDrawable = layerDrawable
        } else if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            if (firstBitmap == null) {
                firstBitmap = bitmap
            }
            // REPEAT tiles the image along x so that one star fills the whole bar, and CLAMP stops
            // it from repeating along y.
            val bitmapShader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
            val shapeDrawable = ShapeDrawable(cornerShape).apply {
                paint.shader = bitmapShader
                // Keeps any tint set on the source bitmap.
                paint.colorFilter = drawable.paint.colorFilter
            }
            // ClipDrawable shows a share of the width from the start edge, set by its level, which
            // the rating bar drives from the progress.
            targetDrawable = if (clipDrawable) ClipDrawable(
                shapeDrawable,
                Gravity.START,
                ClipDrawable.HORIZONTAL
            ) else shapeDrawable
        } else if (drawable is VectorDrawable) {
            // Vectors are rasterized and then take the bitmap path, so they tile the same way and
            // can set firstBitmap.
            val bitmapDrawable = drawableToBitmapDrawable(drawable)
            targetDrawable = convertDrawable(bitmapDrawable, clipDrawable)
        } else if (drawable is VectorDrawableCompat) {
            val bitmapDrawable = drawableToBitmapDrawable(drawable)
            targetDrawable = convertDrawable(bitmapDrawable, clipDrawable)
        }
        // Any other drawable type is returned unchanged.
        return targetDrawable
    }

    private fun drawableToBitmapDrawable(drawable: Drawable): BitmapDrawable {
        // Throws IllegalArgumentException when the drawable has no positive intrinsic size.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return BitmapDrawable(resources, bitmap)
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val bitmap = firstBitmap
        if (bitmap != null) {
            // A 24 px star with 5 stars asks for 120 px. An AT_MOST spec of 100 resolves to 100
            // with the too-small flag set. The height from super is kept.
            val width = bitmap.width * numStars
            val measuredWidth = View.resolveSizeAndState(width, widthMeasureSpec, 0)
            setMeasuredDimension(measuredWidth, measuredHeight)
        }
    }
}
