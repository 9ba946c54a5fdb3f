/*
 * Shared no-argument function that creates a new NewsAdapter each time it is invoked; NewsFragment
 * passes INSTANCE to LazyKt.lazy so its adapter is made on first use.
 */
package app.news;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewsAdapterFactory extends Lambda implements Function0 {
    public static final NewsAdapterFactory INSTANCE;

    static {
        NewsAdapterFactory factory = new NewsAdapterFactory(0);
        INSTANCE = factory;
    }

    public NewsAdapterFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new NewsAdapter();
    }
}
