package views;

import android.view.View;

/**
 * Written from its caller (app/common/DebouncedClickListener): posted 1.5 seconds after a click;
 * kind 1 makes the clicked view clickable again.
 */
public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final View view;

    public ViewActionRunnable(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            view.setClickable(true);
        }
    }
}
