/*
 * Lifecycle-group error for a failed fragment removal, keeping the affected fragment.
 */
package app.fragment.error;

import androidx.fragment.app.Fragment;

public final class FragmentRemoveException extends FragmentLifecycleException {
    public FragmentRemoveException(Fragment fragment, String message) {
        super(fragment, message);
    }
}
