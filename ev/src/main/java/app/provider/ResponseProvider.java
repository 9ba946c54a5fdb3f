package app.provider;

import org.koin.core.scope.Scope;

public interface ResponseProvider extends org.koin.android.scope.AndroidScopeComponent {

    /**
     * Returns the Scope result; no other member is declared.
     */
    Scope provideResult();

    /** Koin looks the component's scope up here; it is the one provideResult gives. */
    @Override
    default Scope getScope() {
        return provideResult();
    }

    @Override
    default void onCloseScope() {
    }

}
