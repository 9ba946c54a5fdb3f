package app.util2;

import android.content.Context;

import org.koin.core.qualifier.QualifierKt;

import java.io.Closeable;
import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.io.CloseableKt;
import org.koin.core.scope.Scope;

/**
 * Platform utility methods for Koin DI and DateFormat.
 */
public final class AppUtils {

    /**
     * Both caches are read and written only inside the synchronized isInstantApp2, so all access
     * goes through the class lock.
     */
    public static Context appContext;
    public static Boolean cachedInstantApp;
    /**
     * zza reads K4_2.o when this is 6 and n6_2.o for every other value.
     */
    public final int source;

    public AppUtils(int source) {
        this.source = source;
    }

    /**
     * Resolves the Android [Context] registered in the given Koin scope.
     */
    public static final Context resolveContext(Scope scope) {
        // The outer catch passes any throwable on unchecked. Inside it, any Exception from the
        // lookup becomes MissingAndroidContextException with a setup hint.
        try {
            Intrinsics.checkNotNullParameter(scope, "<this>");
            try {
                return (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            } catch (Exception e) {
                throw new org.koin.android.error.MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.");
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Closes [c] if it is not null. When [th] is given, an exception thrown while
     * closing is added to [th] as a suppressed exception instead of being thrown.
     */
    public static final void closeSafely(Closeable c, Throwable th) {
        try {
            if (c == null) {
                return;
            }
            // With no pending exception, a failure in close reaches the caller.
            if (th == null) {
                c.close();
                return;
            }
            try {
                c.close();
            } catch (Throwable th2) {
                kotlin.ExceptionsKt.addSuppressed(th, th2);
            }
        } catch (Throwable closeSafelyX) {
            throw rethrowUnchecked(closeSafelyX);
        }
    }

    /**
     * Compares two objects using their [equals] methods.
     *
     * <p>This function safely handles cases where either [a] or [b] is `null`.
     * If both are `null`, the function returns `true`.
     */
    public static boolean equalsSafe(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Creates a [SimpleDateFormat] instance using the given [dateStyle] and [timeStyle].
     *
     * @param dateStyle Determines how the date portion of the output is formatted.
     * @param timeStyle Determines how the time portion of the output is formatted.
     * @return A [SimpleDateFormat] configured with the specified styles.
     */
    public static SimpleDateFormat createDateFormat(int dateStyle, int timeStyle) {
        SimpleDateFormat simpleDateFormat;
        StringBuilder sb = new StringBuilder();
        String timeFormat;
        String dateFormat;
        // Example: dateStyle 1 with timeStyle 3 gives "MMMM d, yyyy h:mm a". An unknown date style
        // throws before the time style is looked at.
        if (dateStyle == 0) {
            dateFormat = "EEEE, MMMM d, yyyy";
        } else if (dateStyle == 1) {
            dateFormat = "MMMM d, yyyy";
        } else if (dateStyle == 2) {
            dateFormat = "MMM d, yyyy";
        } else if (dateStyle == 3) {
            dateFormat = "M/d/yy";
        } else {
            throw new IllegalArgumentException("Unknown DateFormat style: " + dateStyle);
        }
        sb.append(dateFormat).append(" ");
        // Time styles 0 and 1 share one pattern, and only these two include the zone.
        if (timeStyle == 0 || timeStyle == 1) {
            timeFormat = "h:mm:ss a z";
        } else if (timeStyle == 2) {
            timeFormat = "h:mm:ss a";
        } else if (timeStyle == 3) {
            timeFormat = "h:mm a";
        } else {
            throw new IllegalArgumentException("Unknown DateFormat style: " + timeStyle);
        }
        // Locale.US keeps month names and AM/PM in English whatever the device locale. Every call
        // returns a new instance.
        simpleDateFormat = new SimpleDateFormat(sb.append(timeFormat).toString(), Locale.US);
        return simpleDateFormat;
    }

    /**
     * Bestimmt, ob die App als Instant App läuft; das Ergebnis wird je Application-Context zwischengespeichert.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        // The cache is keyed by the application context, so all contexts of one app share one
        // result.
        Context aContext = context.getApplicationContext();
        if (appContext == null || cachedInstantApp == null || appContext != aContext) {
            // The cache is cleared first so that, if the query throws, the next call asks again
            // instead of reusing the old answer.
            cachedInstantApp = null;
            cachedInstantApp = aContext.getPackageManager().isInstantApp();
            appContext = aContext;
        }
        return cachedInstantApp.booleanValue();
    }

    /**
     * The unchecked cast lets checked throwables pass without a throws clause. It never returns.
     * The RuntimeException return type lets callers write throw, so the compiler sees the branch
     * end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
