/*
 * Stores a delegate and calls its a() and then e() once while constructing.
 */
package wrapper;

import L7.a_2;

public final class DelegateInitializer {
    public final a_2 delegate;

    public DelegateInitializer(a_2 delegate) {
        this.delegate = delegate;
        delegate.a();
        delegate.e();
    }
}
