/*
 * Keeps the state of a suspended RemoteDataSource.cancelReserve call: the result it is resumed
 * with, the label, and a RequestHelper.Scope and Context kept across the suspension. invokeSuspend
 * saves the result and calls cancelReserve again with this object, returning whatever that call
 * returns, the suspension marker included.
 */
package app.ads;

import android.content.Context;

import app.charger.model.CancelReserveRequest;
import app.request.RequestHelper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "share.data.data.service.ChargerServiceImpl",
        f = "ChargerService.kt",
        l = {44},
        m = "cancelReserve"
)
public final class CancelReserveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public RequestHelper.Scope scope;
    public Context context;
    public final RemoteDataSource outer;

    public CancelReserveContinuation(RemoteDataSource outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags this continuation as resumed so the suspended call picks it up again.
        this.label |= Integer.MIN_VALUE;
        // The request and the Context both go in as null, and only this continuation is live, so
        // the re-entered call has just the fields above to work from.
        return ((RemoteDataSource)this.outer).cancelReserve((CancelReserveRequest)null, (Context)null, (ContinuationImpl)this);
    }
}
