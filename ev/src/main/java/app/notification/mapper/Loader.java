/*
 * Declares loadDetail, taking an item id and a Continuation for its result.
 */
package app.notification.mapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public interface Loader {
    Object loadDetail(String id, Continuation<? super Object> continuation);
}
