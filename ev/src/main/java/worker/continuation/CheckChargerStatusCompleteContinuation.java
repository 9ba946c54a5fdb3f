/*
 * Stores the resume state of CheckChargerStatusCompleteWorker.doWork while it is suspended, and
 * calls doWork again with itself when the awaited call completes.
 */
package worker.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import share.data.workmanager.CheckChargerStatusCompleteWorker;

@DebugMetadata(c = "share.data.workmanager.CheckChargerStatusCompleteWorker", f = "CheckChargerStatusCompleteWorker.kt", l = {22}, m = "doWork")
public final class CheckChargerStatusCompleteContinuation extends ContinuationImpl {
  // Keeps the worker across the suspension so it is still available after resuming.
  public CheckChargerStatusCompleteWorker savedWorker;
  public Object result;
  // Records which suspension point doWork continues from.
  public int label;
  public final CheckChargerStatusCompleteWorker worker;

  public CheckChargerStatusCompleteContinuation(CheckChargerStatusCompleteWorker worker, ContinuationImpl completion) {
    super(completion);
    this.worker = worker;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // flags that the suspended call is being resumed
    this.label |= 0x80000000;
    // Returns whatever doWork returns: either its final result, or the coroutine-suspended marker
    // if it suspends again.
    return this.worker.doWork(this);
  }
}
