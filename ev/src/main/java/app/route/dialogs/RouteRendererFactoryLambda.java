/*
 * Zero-argument Kotlin function that creates a fresh RouteRenderer on every call; INSTANCE is a
 * shared instance built with arity 0.
 */
package app.route.dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import render.RouteRenderer;

public final class RouteRendererFactoryLambda extends Lambda implements Function0 {
    public static final RouteRendererFactoryLambda INSTANCE = new RouteRendererFactoryLambda(0);

    public RouteRendererFactoryLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new RouteRenderer();
    }
}
