/*
 * Keeps the state of a suspended mapStationModel call on GetNearByUseCaseImpl so that the call can
 * continue where it stopped.
 */
package app.explore.domain;

import com.google.android.gms.maps.model.LatLng;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.explore.remote.StationResponse;

import java.util.Collection;
import java.util.Iterator;

@DebugMetadata(c = "com.ixnelio.domain.GetNearByUseCaseImpl", f = "GetNearByUseCase.kt", l = 99, m = "mapStationModel")
public final class StationModelContinuation extends ContinuationImpl
{

    /**
     * The numeric, text and position fields keep the current station's values alive while the call
     * is suspended.
     */
    public double firstDouble;
    public double secondDouble;
    public double thirdDouble;
    public int firstNumber;
    public int secondNumber;
    public GetNearByUseCaseImpl useCase;
    /**
     * The destination collection and the iterator hold the loop's progress between suspensions.
     */
    public Collection destination;
    public Iterator iterator;
    public StationResponse station;
    public String firstText;
    public LatLng position;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public String fifthText;
    public Collection addTarget;
    public int label;
    public Object result;
    public final GetNearByUseCaseImpl outer;

    public StationModelContinuation(GetNearByUseCaseImpl outer, ContinuationImpl completion)
    {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // The sign bit tells mapStationModel that it is being resumed.
        label |= 0x80000000;
        // mapStationModel is static, so the use case is passed in explicitly along with this
        // object.
        return GetNearByUseCaseImpl.mapStationModel(this.outer, null, this);
    }
}
