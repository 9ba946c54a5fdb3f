/*
 * Declares save, taking an id and the Continuation to resume.
 */
package app.notification.mapper;

import app.news.ReadNewsAction;
import kotlin.coroutines.Continuation;

public interface Saver {
    Object save(String id, Continuation<? super Object> action);
}
