package args;

import android.os.Bundle;

/** Checks of navigation-argument bundles (the generated *Args.fromBundle). */
public final class BundleArgsValidator {
    private BundleArgsValidator() {
    }

    /** Sets the args class's class loader on the bundle and tells whether it holds the key. */
    public static boolean hasArgument(Bundle bundle, String name, Class<?> argsClass, String key) {
        if (bundle == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
