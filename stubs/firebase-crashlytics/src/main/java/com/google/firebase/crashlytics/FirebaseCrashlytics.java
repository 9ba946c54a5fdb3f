// Stand-in for Firebase Crashlytics' FirebaseCrashlytics: nothing is reported anywhere; what the app logs and records is
// kept in memory, where tests can read it (getLogs(), getRecordedExceptions()).
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseCrashlytics {
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
  private static final List<String> LOGS = Collections.synchronizedList(new ArrayList<>());
  private static final List<Throwable> EXCEPTIONS = Collections.synchronizedList(new ArrayList<>());
  private volatile boolean collectionEnabled = true;

  private FirebaseCrashlytics() {
  }

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void setCrashlyticsCollectionEnabled(boolean enabled) {
    collectionEnabled = enabled;
  }

  public void log(String message) {
    LOGS.add(message);
  }

  public void recordException(Throwable throwable) {
    EXCEPTIONS.add(throwable);
  }

  /** For tests: the messages logged so far, oldest first. */
  public static List<String> getLogs() {
    return new ArrayList<>(LOGS);
  }

  /** For tests: the exceptions recorded so far, oldest first. */
  public static List<Throwable> getRecordedExceptions() {
    return new ArrayList<>(EXCEPTIONS);
  }
}
