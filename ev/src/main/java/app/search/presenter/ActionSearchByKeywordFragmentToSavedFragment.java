/*
 * Carries the arguments for one navigation action, a pager position and a flag for showing a
 * deleted-success snack bar. getArguments packs them into a Bundle and getActionId pairs them with
 * a fixed action id.
 */
package app.search.presenter;

import androidx.navigation.NavDirections;

import android.os.Bundle;

public final class ActionSearchByKeywordFragmentToSavedFragment implements NavDirections {
    /**
     * Every constructor sets this to the same constant, so it never differs between instances.
     */
    public final int actionId;
    public final boolean isShowSnackBarDeletedSuccess;
    public final int pagerPosition;

    /**
     * Defaults to pager position 0 with the snack-bar flag off.
     */
    public ActionSearchByKeywordFragmentToSavedFragment() {
        this(0, false);
    }

    public ActionSearchByKeywordFragmentToSavedFragment(int pagerPosition, boolean isShowSnackBarDeletedSuccess) {
        this.pagerPosition = pagerPosition;
        this.isShowSnackBarDeletedSuccess = isShowSnackBarDeletedSuccess;
        this.actionId = 2131296375;
    }

    @Override // navigation.NavDirections
    public final Bundle getArguments() {
        // Each call builds a new Bundle keyed by the field names, so a caller can change it
        // without affecting this object.
        Bundle bundle = new Bundle();
        bundle.putInt("pagerPosition", this.pagerPosition);
        bundle.putBoolean("isShowSnackBarDeletedSuccess", this.isShowSnackBarDeletedSuccess);
        return bundle;
    }

    @Override // navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionSearchByKeywordFragmentToSavedFragment)) {
            return false;
        }
        ActionSearchByKeywordFragmentToSavedFragment actionSearchByKeywordFragmentToSavedFragment = (ActionSearchByKeywordFragmentToSavedFragment) obj;
        // actionId is left out because it is the same for every instance, so only the two
        // arguments decide equality.
        return this.pagerPosition == actionSearchByKeywordFragmentToSavedFragment.pagerPosition && this.isShowSnackBarDeletedSuccess == actionSearchByKeywordFragmentToSavedFragment.isShowSnackBarDeletedSuccess;
    }

    @Override
    public final int hashCode() {
        // Example: pagerPosition 2 with the flag true gives 2*31 + Boolean.hashCode(true), that is
        // 62 + 1231 = 1293.
        return Boolean.hashCode(this.isShowSnackBarDeletedSuccess) + (Integer.hashCode(this.pagerPosition) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionSearchByKeywordFragmentToSavedFragment(pagerPosition=");
        sb.append(this.pagerPosition);
        sb.append(", isShowSnackBarDeletedSuccess=");
        sb.append(this.isShowSnackBarDeletedSuccess);
        sb.append(")");
        return sb.toString();
    }
}
