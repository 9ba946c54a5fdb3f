/*
 * Declares loadNotifications, which takes a boolean flag and a Continuation that receives a
 * Serializable result.
 */
package app.notification.mapper;

import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public interface FlagProvider2 {
    Object loadNotifications(boolean original, Continuation<? super Serializable> subscriber);
}
