/*
 * Static wrappers that reorder arguments onto androidx FragmentKt. The three setters post the
 * bundle under a request key to the fragment's parentFragmentManager. The three listener methods
 * register a callback for a key. Within each group the methods behave the same, and listenResult
 * differs only in typing its callback.
 */
package results;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

import kotlin.jvm.functions.Function2;

/**
 * Fragment result calls in the argument order the screens use (result, fragment, key), passed on
 * to the fragment's FragmentManager.
 */
public final class FragmentResults {
    private FragmentResults() {
    }

    public static void setResult(Bundle result, Fragment fragment, String requestKey) {
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }

    public static void sendResult(Bundle result, Fragment fragment, String requestKey) {
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }

    public static void setFragmentResult(Bundle result, Fragment fragment, String requestKey) {
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }

    /**
     * A FragmentManager keeps one listener per key, so registering under the same key again
     * replaces the earlier listener.
     */
    public static void setResultListener(Fragment fragment, String requestKey, Function2 listener) {
        FragmentKt.setFragmentResultListener(fragment, requestKey, listener);
    }

    public static void listenResult(Fragment fragment, String requestKey, Function2<? super String, ? super Bundle, kotlin.Unit> listener) {
        FragmentKt.setFragmentResultListener(fragment, requestKey, listener);
    }

    public static void setFragmentResultListener(Fragment fragment, String requestKey, Function2 listener) {
        FragmentKt.setFragmentResultListener(fragment, requestKey, listener);
    }
}
