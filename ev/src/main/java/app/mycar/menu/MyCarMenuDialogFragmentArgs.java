/*
 * Navigation arguments for the car menu dialog, carrying the single flag isFromLogin. fromBundle
 * reads the flag only when the validator reports the key as present and otherwise uses false, the
 * same default as the no-argument constructor. Equality, hashing and the text form depend on that
 * flag alone.
 */
package app.mycar.menu;

import android.os.Bundle;

import args.BundleArgsValidator;

import androidx.navigation.NavArgs;


public final class MyCarMenuDialogFragmentArgs implements NavArgs {
    public final boolean isFromLogin;

    public MyCarMenuDialogFragmentArgs() {
        this(false);
    }

    public static final MyCarMenuDialogFragmentArgs fromBundle(Bundle bundle) {
        // The bundle is read only when hasArgument returns true, so a missing key ends up as
        // false.
        boolean isFromLogin = BundleArgsValidator.hasArgument(bundle, "bundle", MyCarMenuDialogFragmentArgs.class, "isFromLogin") ? bundle.getBoolean("isFromLogin") : false;
        return new MyCarMenuDialogFragmentArgs(isFromLogin);
    }

    public MyCarMenuDialogFragmentArgs(boolean isFromLogin) {
        this.isFromLogin = isFromLogin;
    }

    public int hashCode() {
        return Boolean.hashCode(this.isFromLogin);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyCarMenuDialogFragmentArgs)) {
            return false;
        }
        return this.isFromLogin == ((MyCarMenuDialogFragmentArgs)obj).isFromLogin;
    }

    public String toString() {
        return new StringBuilder("MyCarMenuDialogFragmentArgs(isFromLogin=").append(this.isFromLogin).append(")").toString();
    }
}
