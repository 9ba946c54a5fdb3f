package app.notification.mapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend style. It may return COROUTINE_SUSPENDED instead of the loaded value.
 */
public interface Loader {
    Object load(String id, ContinuationImpl continuation);
}
