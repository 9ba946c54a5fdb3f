/*
 * Marks one throwable as suppressed by another, calling Throwable.addSuppressed through
 * reflection. The method is looked up once, when the nested holder class is first initialized, and
 * cached in a static field. If the runtime has no such method, the call does nothing. Any failure
 * during the call is rethrown unchecked.
 */
package app.throwable;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public class SuppressionHelper {

    /**
     * Holder class: the JVM runs its static initializer on first access to addSuppressedMethod, so
     * the lookup happens only once, under class-initialization locking.
     */
    public static final class AddSuppressedLookup {

        // Throwable.addSuppressed(Throwable), or null where the runtime lacks it
        public static final Method addSuppressedMethod;

        static {
            Method method;
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNull(methods);
            int length = methods.length;
            int index = 0;
            // Scans the public methods in order. method is reset to null on each pass, so it stays
            // null if no match is found; it is set only for the overload taking exactly one
            // Throwable.
            while (true) {
                method = null;
                if (index >= length) {
                    break;
                }
                Method candidate = methods[index];
                if (Intrinsics.areEqual(candidate.getName(), "addSuppressed")) {
                    Class[] parameterTypes = candidate.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                    if (parameterTypes.length == 1 && Intrinsics.areEqual(parameterTypes[0], Throwable.class)) {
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
                if (Intrinsics.areEqual(methods[suppressedIndex].getName(), "getSuppressed")) {
                    break;
                } else {
                    suppressedIndex++;
                }
            }
        }
    }

    /**
     * Null-checks both arguments, then records exception as suppressed on cause. Any throwable
     * raised here is passed to sneakyThrow and rethrown unchanged, without being declared. That
     * includes a failed null check and the InvocationTargetException wrapping whatever
     * addSuppressed threw.
     */
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method method = AddSuppressedLookup.addSuppressedMethod;
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
