/*
 * Unchecked error raised for a failed fragment commit, under FragmentException.
 */
package app.fragment.error;

import androidx.fragment.app.Fragment;

public final class FragmentCommitException extends FragmentException {
    public FragmentCommitException(Fragment fragment, String message) {
        super(fragment, message);
    }
}
