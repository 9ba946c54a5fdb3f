// Stand-in for ArcGIS Runtime's ListenableFuture: a Future whose done listeners run once it completes.
package com.esri.arcgisruntime.concurrent;

import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
  /** Runs the listener when the future is done (at once, on the calling thread, if it is done already). */
  void addDoneListener(Runnable listener);
}
