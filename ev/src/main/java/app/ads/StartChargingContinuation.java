/*
 * Carries a suspended RemoteDataSource.startCharging call from suspension to resumption, along
 * with the resumed result, the label, and the RequestHelper.Scope and Context it keeps. On
 * resumption it records the result and re-enters startCharging with itself as the only non-null
 * argument.
 */
package app.ads;

import android.content.Context;

import app.charger.model.StartChargingRequest;
import app.request.RequestHelper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "share.data.data.service.ChargerServiceImpl",
        f = "ChargerService.kt",
        l = {48},
        m = "startCharging"
)
public final class StartChargingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public RequestHelper.Scope scope;
    public Context context;
    public final RemoteDataSource outer;

    public StartChargingContinuation(RemoteDataSource outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags this continuation as resumed so the suspended call picks it up again.
        this.label |= Integer.MIN_VALUE;
        // The StartChargingRequest and Context are null here, so the data for the resumed call can
        // only come from this object's fields.
        return ((RemoteDataSource)this.outer).startCharging((StartChargingRequest)null, (Context)null, (ContinuationImpl)this);
    }
}
