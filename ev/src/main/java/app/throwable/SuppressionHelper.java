package app.throwable;

import java.lang.reflect.Method;

import ob.l_2;

/**
 * Attaches a suppressed exception to a cause by reflection. It does nothing when Throwable has no
 * addSuppressed(Throwable).
 */
public class SuppressionHelper {

    public static final class AddSuppressedLookup {

        // Throwable.addSuppressed(Throwable), or null where the runtime lacks it
        public static final Method addSuppressedMethod;

        static {
            Method method;
            Method[] methods = Throwable.class.getMethods();
            l_2.c(methods);
            int length = methods.length;
            int index = 0;
            // method is reset on each pass, so running past the end leaves null. The loop stops at
            // the first public addSuppressed whose only parameter is exactly Throwable.
            while (true) {
                method = null;
                if (index >= length) {
                    break;
                }
                Method candidate = methods[index];
                if (l_2.a(candidate.getName(), "addSuppressed")) {
                    Class[] parameterTypes = candidate.getParameterTypes();
                    l_2.e(parameterTypes, "getParameterTypes(...)");
                    if (parameterTypes.length == 1 && l_2.a(parameterTypes[0], Throwable.class)) {
                        method = candidate;
                        break;
                    }
                }
                index++;
            }
            addSuppressedMethod = method;
            int count = methods.length;
            int suppressedIndex = 0;
            while (true) {
                if (suppressedIndex >= count) {
                    break;
                }
                if (l_2.a(methods[suppressedIndex].getName(), "getSuppressed")) {
                    break;
                } else {
                    suppressedIndex++;
                }
            }
        }
    }

    /**
     * Returns silently when the lookup found no method.
     */
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            l_2.f(cause, "cause");
            l_2.f(exception, "exception");
            Method method = AddSuppressedLookup.addSuppressedMethod;
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // Any failure, such as an InvocationTargetException from the reflective call, reaches
            // the caller unwrapped and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
