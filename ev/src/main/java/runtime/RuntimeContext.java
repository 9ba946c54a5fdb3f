package runtime;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The executor the app's OkHttp dispatcher runs its calls on (app.di6.DispatcherInstanceFactory). */
public final class RuntimeContext {
    public final ExecutorService executorService;

    public RuntimeContext(ExecutorService executorService) {
        this.executorService = executorService;
    }

    /** A fresh context: an unbounded pool whose idle threads end after a minute. */
    public static RuntimeContext create() {
        return new RuntimeContext(new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                new SynchronousQueue<>(), runnable -> {
                    Thread thread = new Thread(runnable, "ev-http-dispatcher");
                    thread.setDaemon(true);
                    return thread;
                }));
    }
}
