/*
 * Zero-argument Kotlin function that creates a fresh RouteOverlayRenderer on every call; INSTANCE
 * is a shared instance built with arity 0.
 */
package app.route.dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import render.RouteOverlayRenderer;

public final class RouteOverlayFactoryLambda extends Lambda implements Function0 {
    public static final RouteOverlayFactoryLambda INSTANCE = new RouteOverlayFactoryLambda(0);

    public RouteOverlayFactoryLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new RouteOverlayRenderer();
    }
}
