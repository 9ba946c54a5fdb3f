/*
 * Immutable navigation arguments for the saved screen, a pager position and a flag to show the
 * deletion snackbar. Value semantics come from equals, hashCode and toString, which all use
 * exactly these two fields.
 */
package app.saved.listeners;

import args.BundleArgsValidator;

import androidx.navigation.NavArgs;

import android.os.Bundle;

public final class SavedFragmentArgs implements NavArgs {

    public final int pagerPosition;

    public final boolean isShowSnackBarDeletedSuccess;

    /**
     * The no-argument form means pager position 0, with no snackbar.
     */
    public SavedFragmentArgs() {
        this(0, false);
    }

    public SavedFragmentArgs(int i, boolean z) {
        this.pagerPosition = i;
        this.isShowSnackBarDeletedSuccess = z;
    }

    public static final SavedFragmentArgs fromBundle(Bundle bundle) {
        // A missing pagerPosition falls back to 0.
        int i = BundleArgsValidator.containsArgument(bundle, "bundle", SavedFragmentArgs.class, "pagerPosition") ? bundle.getInt("pagerPosition") : 0;
        // A missing flag falls back to false; the raw bundle is checked directly here, not through
        // BundleArgsValidator.
        boolean z = bundle.containsKey("isShowSnackBarDeletedSuccess") ? bundle.getBoolean("isShowSnackBarDeletedSuccess") : false;
        return new SavedFragmentArgs(i, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedFragmentArgs)) {
            return false;
        }
        SavedFragmentArgs savedFragmentArgs = (SavedFragmentArgs) obj;
        int i = savedFragmentArgs.pagerPosition;
        if (this.pagerPosition != i) {
            return false;
        }
        // Two args are equal only when both fields match.
        return this.isShowSnackBarDeletedSuccess == savedFragmentArgs.isShowSnackBarDeletedSuccess;
    }

    @Override
    public final int hashCode() {
        // Combines both fields, so equal args hash alike; for example, position 2 with true gives
        // 2*31 + 1231 = 1293.
        return Boolean.hashCode(this.isShowSnackBarDeletedSuccess) + (Integer.hashCode(this.pagerPosition) * 31);
    }

    @Override
    public final String toString() {
        return "SavedFragmentArgs(pagerPosition=" + this.pagerPosition + ", isShowSnackBarDeletedSuccess=" + this.isShowSnackBarDeletedSuccess + ")";
    }
}
