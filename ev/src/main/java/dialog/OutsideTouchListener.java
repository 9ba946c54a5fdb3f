/*
 * Forwards touches on a dialog's decor view that land outside its content area, offset by the
 * dialog's left and top insets, to the dialog as a copied and adjusted event. Touches inside that
 * area are left to normal view handling.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    /**
     * Scaled window touch slop, read once from the dialog's context. Below API 28 the forwarded
     * copy is moved this far plus one pixel up and left.
     */
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect insets) {
        this.dialog = dialog;
        this.left = insets.left;
        this.top = insets.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View decorViewContent = v.findViewById(16908290);
        // The content bounds are shifted only by the left and top insets. Width and height come
        // unchanged from the content view.
        int l = decorViewContent.getLeft() + this.left;
        int r = l + decorViewContent.getWidth();
        int t = decorViewContent.getTop() + this.top;
        if (new RectF(l, t, r, t + decorViewContent.getHeight()).contains(event.getX(), event.getY())) {
            // Returning false here lets touches inside the content reach its views as usual.
            return false;
        }
        // Touches outside the inset content are passed to the dialog as outside touches
        MotionEvent translated = MotionEvent.obtain(event);
        if (event.getAction() == 1) {
            translated.setAction(4);
        }
        if (Build.VERSION.SDK_INT < 28) {
            // Below API 28 the copy's action is reset and its point is moved beyond the slop. For
            // example, slop 16 gives (-17, -17).
            translated.setAction(0);
            translated.setLocation(-this.touchSlop - 1, -this.touchSlop - 1);
        }
        v.performClick();
        return this.dialog.onTouchEvent(translated);
    }
}
