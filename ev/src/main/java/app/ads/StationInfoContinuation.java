/*
 * Carries a suspended MapPlaceSource.fetchNearbyStations call, which its DebugMetadata names
 * getStationInfo, so that is the name stack traces show. It keeps the resumed result, the label, a
 * RequestHelper.Scope and a Context, and on resumption re-enters fetchNearbyStations with itself.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import app.request.RequestHelper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "share.data.data.service.StationServiceImpl",
        f = "StationService.kt",
        l = {23},
        m = "getStationInfo"
)
public final class StationInfoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public RequestHelper.Scope scope;
    public Context context;
    public final MapPlaceSource outer;

    public StationInfoContinuation(MapPlaceSource outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags this continuation as resumed so the suspended call picks it up again.
        this.label |= Integer.MIN_VALUE;
        // Three Strings, a LatLng and a Context all go in as null; the continuation is the only
        // live argument.
        return this.outer.fetchNearbyStations((String)null, (LatLng)null, (String)null, (String)null, (Context)null, (ContinuationImpl)this);
    }
}
