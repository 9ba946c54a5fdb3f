/*
 * Implements Engine.Factory by building a new ResourceFetcher from the context, key, render
 * options and timeout on each call, with no validation or caching here.
 */
package app.factory;

import android.content.Context;

import app.engine.Engine;
import app.engine.Key;
import app.engine.resource.ResourceFetcher;
import app.load.LoadException;
import app.load.RenderOptions;

public final class ServiceFactory implements Engine.Factory {
    
    @Override
    public final ResourceFetcher create(Context context, Key key, RenderOptions options, long timeoutMillis) throws LoadException {
        return new ResourceFetcher(context, key, options, timeoutMillis);
    }
}
