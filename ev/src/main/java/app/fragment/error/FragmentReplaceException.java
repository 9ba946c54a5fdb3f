/*
 * Lifecycle-group error for a failed fragment replace, keeping the affected fragment.
 */
package app.fragment.error;

import androidx.fragment.app.Fragment;

public final class FragmentReplaceException extends FragmentLifecycleException {
    public FragmentReplaceException(Fragment fragment, String message) {
        super(fragment, message);
    }
}
