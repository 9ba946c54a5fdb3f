package app.session;

import app.tasks.Task;

public interface SessionSource {
   void clearSession();

   String getSessionId();

   /**
    * Unlike getSessionId, this gives a Task that yields the id.
    */
   Task<String> observeSessionId();
}
