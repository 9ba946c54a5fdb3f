package extensions;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** View helpers of the edit screens: a click listener from a function, and hiding the keyboard. */
public final class ViewExt {
    private ViewExt() {
    }

    public static void onClick(View view, Function1<? super View, Unit> action) {
        view.setOnClickListener(action::invoke);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
