package app.notification.mapper;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend style. It may return COROUTINE_SUSPENDED in place of a Serializable result.
 */
public interface FlagProvider2 {
    Serializable provide(boolean original, ContinuationImpl subscriber);
}
