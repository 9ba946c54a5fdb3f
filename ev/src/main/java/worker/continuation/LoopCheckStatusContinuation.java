/*
 * Holds the suspended state of the worker's watchChargerStatus call. When an awaited step
 * completes, it calls watchChargerStatus again with itself so that the call resumes where it
 * stopped.
 */
package worker.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import share.data.workmanager.CheckChargerStatusCompleteWorker;

@DebugMetadata(c = "share.data.workmanager.CheckChargerStatusCompleteWorker", f = "CheckChargerStatusCompleteWorker.kt", l = {31, 34, 35}, m = "loopCheckStatus")
public final class LoopCheckStatusContinuation extends ContinuationImpl {
  public CheckChargerStatusCompleteWorker savedWorker;
  // Receives the value or exception that the awaited step produced; it is set before re-entry so
  // the resumed code can read it.
  public Object result;
  public int label;
  public final CheckChargerStatusCompleteWorker worker;

  public LoopCheckStatusContinuation(CheckChargerStatusCompleteWorker worker, ContinuationImpl completion) {
    super(completion);
    this.worker = worker;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // flags that the suspended call is being resumed
    this.label |= 0x80000000;
    return this.worker.watchChargerStatus(this);
  }
}
