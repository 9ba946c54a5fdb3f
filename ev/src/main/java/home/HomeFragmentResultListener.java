/*
 * Lets an app.home.FragmentResultListener be passed where a two-argument Kotlin function is
 * expected. The wrapped listener is built from the same fragment and value, and invoke forwards
 * the request key and bundle to it and returns its result unchanged.
 */
package home;

import app.home.FragmentResultListener;

import base.AddressFragmentRef;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** app.home.FragmentResultListener under the name HomeFragment uses (value 0: the home screen's consent result). */
public final class HomeFragmentResultListener extends Lambda implements Function2 {
    public final FragmentResultListener listener;

    public HomeFragmentResultListener(AddressFragmentRef fragment, int value) {
        // Arity 2 matches Function2's two arguments.
        super(2);
        this.listener = new FragmentResultListener(fragment, value);
    }

    @Override
    public final Object invoke(Object requestKey, Object bundle) {
        return listener.invoke(requestKey, bundle);
    }
}
