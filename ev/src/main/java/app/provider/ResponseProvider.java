package app.provider;

import app.ui.actions.DependencyScope;

public interface ResponseProvider {

    /**
     * Returns the DependencyScope result; no other member is declared.
     */
    DependencyScope provideResult();

}
