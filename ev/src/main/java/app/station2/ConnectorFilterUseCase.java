/*
 * Declares a single call that obtains the filter connectors through a Kotlin Continuation and
 * returns its result as Object.
 */
package app.station2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.Serializable;
import kotlin.coroutines.Continuation;

public interface ConnectorFilterUseCase {

    public abstract Object getFilterConnectors(Continuation<? super Object> continuationCallback);

}
