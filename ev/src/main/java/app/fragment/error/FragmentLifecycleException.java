/*
 * Abstract middle layer grouping the detach, hide, remove, replace and show fragment errors.
 */
package app.fragment.error;

import androidx.fragment.app.Fragment;

public abstract class FragmentLifecycleException extends FragmentException {
    public FragmentLifecycleException(Fragment fragment, String message) {
        super(fragment, message);
    }
}
