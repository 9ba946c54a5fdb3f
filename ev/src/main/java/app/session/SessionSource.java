/*
 * Session id contract: synchronous read, clearing, and a Task-based lookup.
 */
package app.session;

import com.google.android.gms.tasks.Task;

public interface SessionSource {
   void clearSession();

   String getSessionId();

   Task<String> observeSessionId();
}
