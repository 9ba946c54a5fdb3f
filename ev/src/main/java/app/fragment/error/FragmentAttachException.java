/*
 * Unchecked error for a fragment attach failure, directly under FragmentException.
 */
package app.fragment.error;

import androidx.fragment.app.Fragment;

public final class FragmentAttachException extends FragmentException {
    public FragmentAttachException(Fragment fragment, String message) {
        super(fragment, message);
    }
}
