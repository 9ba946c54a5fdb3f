package profileedit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import timber.log.Timber;

/** Failure of the edit screen's profile load: logged; the form stays as it is. */
public final class ErrorHandler implements Function2<Object, Object, Object> {
    public final int arity;

    public ErrorHandler(int arity, Continuation<?> continuation) {
        this.arity = arity;
    }

    @Override
    public Object invoke(Object error, Object continuation) {
        if (error instanceof Throwable) {
            Timber.Forest.e((Throwable) error);
        }
        return Unit.INSTANCE;
    }
}
