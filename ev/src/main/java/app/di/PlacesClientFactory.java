package app.di;

import android.app.Application;

import Bc.Scope;
import com.google.android.libraries.places.api.Places;
import nb.Function2;
import ob.Intrinsics;
import ob.Lambda;
import ob.Reflection;
import yc.a_2;

public final class PlacesClientFactory extends Lambda implements Function2 {
    public static final PlacesClientFactory INSTANCE = new PlacesClientFactory(2);

    /**
     * Any Exception from the Application lookup, a failed cast included, is replaced by one
     * carrying a setup hint. Other throwables pass up unchanged.
     */
    @Override // nb.Function2
    public final Object h(Object scope, Object parameters) {
        try {
            Scope dependencyScope = (Scope) scope;
            a_2 parametersHolder = (a_2) parameters;
            Intrinsics.f(dependencyScope, "$this$factory");
            Intrinsics.f(parametersHolder, "it");
            Application application;
            try {
                application = (Application) dependencyScope.a(null, Reflection.a(Application.class), null);
            } catch (Exception e) {
                throw new fc.a_2("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.");
            }
            return Places.createClient(application);
        } catch (Throwable thrown) {
            // Rethrows the throwable itself, so callers see its original type. The throw keyword
            // only satisfies the compiler, since sneakyThrow never returns.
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
