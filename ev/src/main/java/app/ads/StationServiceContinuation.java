/*
 * Carries a suspended MapPlaceSource.fetchStationInfo call, listed in its DebugMetadata as
 * getStationService, together with the resumed result, the label, a RequestHelper.Scope and a
 * Context. Resuming stores the result and re-enters fetchStationInfo with this object.
 */
package app.ads;

import android.content.Context;

import app.request.RequestHelper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "share.data.data.service.StationServiceImpl",
        f = "StationService.kt",
        l = {27},
        m = "getStationService"
)
public final class StationServiceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public RequestHelper.Scope scope;
    public Context context;
    public final MapPlaceSource outer;

    public StationServiceContinuation(MapPlaceSource outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags this continuation as resumed so the suspended call picks it up again.
        this.label |= Integer.MIN_VALUE;
        // The String and Context go in as null, so this object's fields are the only state the
        // re-entered call receives.
        return this.outer.fetchStationInfo((String)null, (Context)null, this);
    }
}
