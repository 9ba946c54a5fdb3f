/*
 * A BottomSheetBehavior whose nested-scroll start can be switched off. While setLock(true) is in
 * effect, onStartNestedScroll declines every nested scroll, so scrolling content inside the sheet
 * cannot drag it; with the lock off, the inherited behavior decides.
 */
package th.fenriria.evcharger.map

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class LockableBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    constructor() : super()
    /**
     * The Context and AttributeSet constructor is the one used when the behavior is named in a
     * layout attribute.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Starts unlocked, so the sheet acts like a plain BottomSheetBehavior until setLock is called.
     */
    private var mLock = false

    fun setLock(locked: Boolean) {
        mLock = locked
    }

    /**
     * Only nested scrolls are refused here; touch handling on the sheet itself is not overridden.
     */
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        return if (!mLock) {
            super.onStartNestedScroll(
                coordinatorLayout,
                child,
                directTargetChild,
                target,
                axes,
                type
            )
        } else false
    }
}
