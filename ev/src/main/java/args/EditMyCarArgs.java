package args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the edit-my-car screen: fromStart is true when it opens from the start
 * flow (no back button, a text end button). Missing from the bundle, it is false.
 */
public final class EditMyCarArgs implements NavArgs {
    public final boolean fromStart;

    public EditMyCarArgs(boolean fromStart) {
        this.fromStart = fromStart;
    }

    public static final EditMyCarArgs fromBundle(Bundle bundle) {
        boolean fromStart = BundleArgsValidator.hasArgument(bundle, "bundle", EditMyCarArgs.class, "fromStart") ? bundle.getBoolean("fromStart") : false;
        return new EditMyCarArgs(fromStart);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromStart", this.fromStart);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof EditMyCarArgs && this.fromStart == ((EditMyCarArgs) obj).fromStart);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.fromStart);
    }

    @Override
    public String toString() {
        return "EditMyCarArgs(fromStart=" + this.fromStart + ")";
    }
}
