/*
 * Builds a centered horizontal row of bullet views that marks a position in a sequence of pages.
 * Bullets before, at and after the current position each get their own size dimension and
 * drawable. Outside the layout editor, no bullets exist until the caller invokes setup.
 */
package th.fenriria.evcharger.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import th.fenriria.evcharger.R

class HardcodePageIndicator : LinearLayout {

    constructor(context: Context) : super(context) {
        // Only the layout editor preview gets the sample row of five bullets with the third one
        // marked; at runtime the view starts empty.
        if (isInEditMode) {
            setup(5, 3)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (isInEditMode) {
            setup(5, 3)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (isInEditMode) {
            setup(5, 3)
        }
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        if (isInEditMode) {
            setup(5, 3)
        }
    }

    /**
     * Positions run from 1 to size, and current is 1-based. For setup(5, 3), bullets 1 and 2 use
     * the previous style, bullet 3 uses the current style, and bullets 4 and 5 use the next style.
     * Each call adds its bullets after any children already present.
     */
    fun setup(size: Int, current: Int) {
        // Dimensions are truncated to whole pixels by toInt().
        val sideMargin = resources.getDimension(R.dimen.signup_bullet_side_margin).toInt()
        val sizePrev = resources.getDimension(R.dimen.signup_bullet_size_prev).toInt()
        val sizeCurrent = resources.getDimension(R.dimen.signup_bullet_size_current).toInt()
        val sizeNext = resources.getDimension(R.dimen.signup_bullet_size_next).toInt()
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        for (i in 1..size) {
            val bulletSize = when (i) {
                in 0 until current -> sizePrev
                current -> sizeCurrent
                else -> sizeNext
            }
            val bulletRes = when (i) {
                in 0 until current -> R.drawable.signup_orange_bullet
                current -> R.drawable.signup_dark_bullet
                else -> R.drawable.signup_grey_bullet
            }
            addView(View(context).apply {
                setBackgroundResource(bulletRes)
                layoutParams = LayoutParams(bulletSize, bulletSize).apply {
                    // Both sides get the margin, so adjacent bullets sit two side margins apart.
                    marginStart = sideMargin
                    marginEnd = sideMargin
                }
            })
        }

    }


}
