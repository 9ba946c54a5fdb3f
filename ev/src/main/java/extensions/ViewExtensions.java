package extensions;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** The screens' name for {@link app.common.ViewUtils}; the single-click helper hands the clicked view to the action. */
public final class ViewExtensions extends app.common.ViewUtils {
    private ViewExtensions() {
    }

    public static void setOnSingleClickListener(final View view, final Function1<? super View, ?> action) {
        setOnClick(view, () -> action.invoke(view));
    }
}
