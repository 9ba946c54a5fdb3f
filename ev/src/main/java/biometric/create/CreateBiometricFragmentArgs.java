/*
 * Holds the navigation arguments for the PIN creation screen and rebuilds them from a Bundle,
 * using false, false and CREATE_PIN as defaults for absent keys. Equality and hashing use all
 * three fields, so args with the same flags and the same pinState object are equal and hash alike.
 */
package biometric.create;

import android.os.Bundle;
import android.os.Parcelable;


import args.BundleArgsValidator;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import share.data.constants.PinState;

import androidx.navigation.NavArgs;

public final class CreateBiometricFragmentArgs implements NavArgs
{
    public final boolean isFromLogin;
    public final boolean isFromSetting;
    public final PinState pinState;

    public CreateBiometricFragmentArgs(boolean isFromLogin, boolean isFromSetting, PinState pinState)
    {
        Intrinsics.checkNotNullParameter(pinState, "pinState");
        this.isFromLogin = isFromLogin;
        this.isFromSetting = isFromSetting;
        this.pinState = pinState;
    }

    public CreateBiometricFragmentArgs()
    {
        this(false, false, PinState.CREATE_PIN);
    }

    public static final CreateBiometricFragmentArgs fromBundle(Bundle bundle)
    {
        boolean isFromLogin = false;
        // isFromLogin is read only when BundleArgsValidator.hasArgument reports it, while
        // isFromSetting below uses a plain containsKey check.
        if (BundleArgsValidator.hasArgument(bundle, "bundle", CreateBiometricFragmentArgs.class, "isFromLogin")) {
            isFromLogin = bundle.getBoolean("isFromLogin");
        }
        boolean isFromSetting = false;
        if (bundle.containsKey("isFromSetting")) {
            isFromSetting = bundle.getBoolean("isFromSetting");
        }

        PinState  pinState = PinState.CREATE_PIN;
        if (bundle.containsKey("pinState")) {
            // Every Java enum is Serializable, so an enum type passes this check.
            if (!Parcelable.class.isAssignableFrom(PinState.class) && !Serializable.class.isAssignableFrom(PinState.class)) {
                throw new UnsupportedOperationException(PinState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // A value of another type makes this cast throw ClassCastException.
            pinState = (PinState) bundle.get("pinState");

            // A present key that holds null throws, while an absent key keeps CREATE_PIN.
            if (pinState == null) {
                throw new IllegalArgumentException("Argument \"pinState\" is marked as non-null but was passed a null value.");
            }
        }
        return new CreateBiometricFragmentArgs(isFromLogin, isFromSetting, pinState);
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateBiometricFragmentArgs)) {
            return false;
        }
        CreateBiometricFragmentArgs createBiometricFragmentArgs = (CreateBiometricFragmentArgs) other;
        if (isFromLogin != createBiometricFragmentArgs.isFromLogin) {
            return false;
        }
        if (isFromSetting != createBiometricFragmentArgs.isFromSetting) {
            return false;
        }
        return pinState == createBiometricFragmentArgs.pinState;
    }

    @Override
    public final int hashCode()
    {
        // Computes (h(isFromLogin) * 31 + h(isFromSetting)) * 31 + h(pinState); with true and
        // false, whose Boolean hashes are 1231 and 1237, the first part is (38161 + 1237) * 31 =
        // 1221338.
        return pinState.hashCode() + (Boolean.hashCode(isFromLogin) * 31 + Boolean.hashCode(isFromSetting)) * 31;
    }

    @Override
    public final String toString()
    {
        return "CreateBiometricFragmentArgs(isFromLogin=" + isFromLogin + ", isFromSetting=" + isFromSetting + ", pinState=" + pinState + ")";
    }
}
