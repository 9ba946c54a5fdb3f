package args;

import android.os.Bundle;

/** Checks of navigation-argument bundles (the generated *Args.fromBundle). */
public class BundleArgsValidator {
    protected BundleArgsValidator() {
    }

    /** Sets the args class's class loader on the bundle and tells whether it holds the key. */
    public static boolean hasArgument(Bundle bundle, String name, Class<?> argsClass, String key) {
        if (bundle == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static boolean containsArgument(Bundle bundle, String name, Class<?> argsClass, String key) {
        return hasArgument(bundle, name, argsClass, key);
    }

    public static boolean hasRequiredArg(Bundle bundle, String name, Class<?> argsClass, String key) {
        return hasArgument(bundle, name, argsClass, key);
    }

    public static boolean hasRequiredArgument(Bundle bundle, String name, Class<?> argsClass, String key) {
        return hasArgument(bundle, name, argsClass, key);
    }

    /** A builder holding the label and the separator (R8 merged this helper into the class). */
    public static StringBuilder builderOf(Object label, String separator) {
        StringBuilder builder = new StringBuilder();
        builder.append(label);
        builder.append(separator);
        return builder;
    }

    public static StringBuilder newBuilder(Object label, String separator) {
        return builderOf(label, separator);
    }

    public static StringBuilder concat(Object label, String separator) {
        return builderOf(label, separator);
    }
}
