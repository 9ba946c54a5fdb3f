/*
 * Static-only holder, so callers reach the shared DebounceHelper object without naming INSTANCE.
 */
package app.common;

import android.widget.EditText;

import extensions.DebounceHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** extensions.DebounceHelper.onTextChanged under the top-up grid's name. */
public final class TextDebouncer {
    /**
     * Private, so no instance is ever made.
     */
    private TextDebouncer() {
    }

    public static void debounceTextChanges(EditText editText, long delayMillis, Function1<? super String, Unit> action) {
        DebounceHelper.INSTANCE.onTextChanged(editText, delayMillis, action);
    }
}
