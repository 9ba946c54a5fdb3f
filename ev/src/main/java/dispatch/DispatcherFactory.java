package dispatch;

import okhttp3.Dispatcher;

import runtime.RuntimeContext;

/** Builds the OkHttp Dispatcher RepositoryModule registers, over the context's executor. */
public final class DispatcherFactory {
    private DispatcherFactory() {
    }

    public static Dispatcher create(RuntimeContext context) {
        return new Dispatcher(context.executorService);
    }
}
