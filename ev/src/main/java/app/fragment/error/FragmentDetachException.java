/*
 * Lifecycle-group error for a fragment detach, carrying the fragment and message.
 */
package app.fragment.error;

import androidx.fragment.app.Fragment;

public final class FragmentDetachException extends FragmentLifecycleException {
    public FragmentDetachException(Fragment fragment, String message) {
        super(fragment, message);
    }
}
