/*
 * Click listener that makes the clicked view unclickable, posts a ViewActionRunnable built with
 * that view onto the stored view after 1500 ms, and then runs the stored callback.
 */
package app.common;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import views.ViewActionRunnable;

public final class DebouncedClickListener implements View.OnClickListener {
    public final View view;
    public final Lambda callback;

    public DebouncedClickListener(View view, Function0 function0) {
        this.view = view;
        this.callback = (Lambda) function0;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View anchor = this.view;
        // The stored view must be non-null, or the Kotlin check throws before anything else runs.
        Intrinsics.checkNotNullParameter(anchor, "$this_onClick");
        Lambda callback = this.callback;
        // Blocks further clicks on the view for 1.5 seconds.
        view.setClickable(false);
        anchor.postDelayed(new ViewActionRunnable(1, view), 1500);
        ((Function0) callback).invoke();
    }
}
