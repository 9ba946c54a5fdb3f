/*
 * Saves the suspension state of RegisterDevicesWorker.doWork and calls doWork again with itself
 * once the awaited call completes.
 */
package worker.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import share.data.workmanager.RegisterDevicesWorker;

@DebugMetadata(c = "share.data.workmanager.RegisterDevicesWorker", f = "RegisterDevicesWorker.kt", l = {24}, m = "doWork")
public final class RegisterDevicesContinuation extends ContinuationImpl {
  // Unlike the other worker continuations in this package, it keeps no saved worker, only the
  // resumed result and the label.
  public Object result;
  public int label;
  public final RegisterDevicesWorker worker;

  public RegisterDevicesContinuation(RegisterDevicesWorker worker, ContinuationImpl completion) {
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
