/*
 * Unchecked error for a fragment pause failure, directly under FragmentException.
 */
package app.fragment.error;

import androidx.fragment.app.Fragment;

public final class FragmentPauseException extends FragmentException {
    public FragmentPauseException(Fragment fragment, String message) {
        super(fragment, message);
    }
}
