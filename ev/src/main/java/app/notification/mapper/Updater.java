/*
 * Declares update, taking an id and the Continuation to resume.
 */
package app.notification.mapper;

import kotlin.coroutines.Continuation;

public interface Updater {
    Object update(String id, Continuation<? super Object> action);
}
