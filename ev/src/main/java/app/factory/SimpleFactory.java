/*
 * Implements DisplayProvider.Factory by building a new Display from the given Context on every
 * call.
 */
package app.factory;

import android.content.Context;

import app.engine.DisplayProvider;
import app.engine.resource.Display;

public final class SimpleFactory implements DisplayProvider.Factory {
    
    @Override
    public final Display create(Context context) {
        Display display = new Display(context);
        return display;
    }
}
