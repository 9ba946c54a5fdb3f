/*
 * Supplies ExploreUiState instances to Pool through its Factory interface, passing the context,
 * source and item set straight to the constructor.
 */
package app.factory;

import android.content.Context;

import app.engine.Pool;
import app.engine.resource.ExploreUiState;
import app.load.ConfigException;
import app.load.LoadException;

import java.util.Set;

public final class CollectionFactory implements Pool.Factory {
    
    @Override
    public final ExploreUiState create(Context context, Object source, Set items) throws LoadException {
        // A ConfigException from construction is rethrown wrapped in LoadException, the only
        // checked exception create declares.
        try {
            return new ExploreUiState(context, source, items);
        } catch (ConfigException e) {
            throw new LoadException(e);
        }
    }
}
