/*
 * Records where UpdateMagicBarWorker.doWork suspended and calls doWork again with itself when
 * resumed, so the method continues from the stored label.
 */
package worker.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import share.data.workmanager.UpdateMagicBarWorker;

@DebugMetadata(c = "share.data.workmanager.UpdateMagicBarWorker", f = "UpdateMagicBarWorker.kt", l = {22}, m = "doWork")
public final class UpdateMagicBarContinuation extends ContinuationImpl {
  // Holds the worker across the suspension, while result holds the value passed in when the
  // awaited call completes.
  public UpdateMagicBarWorker savedWorker;
  public Object result;
  public int label;
  public final UpdateMagicBarWorker worker;

  public UpdateMagicBarContinuation(UpdateMagicBarWorker worker, ContinuationImpl completion) {
    super(completion);
    this.worker = worker;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // flags that the suspended call is being resumed
    this.label |= 0x80000000;
    return this.worker.doWork(this);
  }
}
