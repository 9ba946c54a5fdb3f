/*
 * Creates a Places SDK client from the Application held in the Koin scope. A failed Application
 * lookup becomes a MissingAndroidContextException with setup guidance, and every throwable from
 * the body leaves through sneakyThrow unchanged, checked or not.
 */
package app.di;

import android.app.Application;

import org.koin.core.scope.Scope;
import com.google.android.libraries.places.api.Places;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class PlacesClientFactory extends Lambda implements Function2 {
    public static final PlacesClientFactory INSTANCE = new PlacesClientFactory(2);

    @Override // nb.Function2
    public final Object invoke(Object scope, Object parameters) {
        try {
            Scope dependencyScope = (Scope) scope;
            ParametersHolder parametersHolder = (ParametersHolder) parameters;
            Intrinsics.checkNotNullParameter(dependencyScope, "$this$factory");
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            Application application;
            try {
                // Any exception here, not only a missing definition, is reported as a missing
                // Android context, and the original cause is dropped.
                application = (Application) dependencyScope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null);
            } catch (Exception e) {
                throw new org.koin.android.error.MissingAndroidContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.");
            }
            // Places.createClient requires the Places SDK to be initialized beforehand; that is
            // not checked here.
            return Places.createClient(application);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public PlacesClientFactory(int arity) {
        super(arity);
    }

    // Rethrows without wrapping, since h declares no checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
