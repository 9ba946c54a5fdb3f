/*
 * Holds the suspended state of awaitClose. L$0 and L$1 keep a channel and a callback across a
 * suspension, and label records where to resume. invokeSuspend stores the resumed value and
 * re-enters awaitClose with this object.
 */
package app.channel;

import app.context2.Continuation;
import gb.ContinuationImpl;
import gb.DebugMetadata;
import nb.Function0;

@DebugMetadata(c = "kotlinx.coroutines.channels.ProduceKt", f = "Produce.kt", l = {153}, m = "awaitClose")
public final class AwaitCloseContinuation extends ContinuationImpl {
    public ProducerChannel L$0;
    public Function0 L$1;
    public int label;
    public Object result;

    public AwaitCloseContinuation() {
        super(null);
        // Not meant to be called; fails right away.
        throw null;
    }

    public AwaitCloseContinuation(Continuation obj) {
        super(obj);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets the re-entered awaitClose tell that it is resuming this frame
        // rather than being called fresh.
        this.label |= Integer.MIN_VALUE;
        return ProduceKt.awaitClose(null, null, this);
    }
}
