/*
 * Keeps the state of a suspended mapConnector call on GetNearByUseCaseImpl so that the call can
 * continue where it stopped.
 */
package app.explore.domain;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.explore.remote.ConnectorResponse;

import java.util.Collection;
import java.util.Iterator;

@DebugMetadata(c = "com.ixnelio.domain.GetNearByUseCaseImpl", f = "GetNearByUseCase.kt", l = 114, m = "mapConnector")
public final class MapConnectorContinuation extends ContinuationImpl
{
    public GetNearByUseCaseImpl useCase;
    /**
     * These fields keep the call's collections, iterator, current connector and text values alive
     * while it is suspended.
     */
    public Collection destination;
    public Iterator iterator;
    public ConnectorResponse connector;
    public String firstText;
    public String secondText;
    public Collection addTarget;
    public int label;
    /**
     * Holds the value passed on resumption; it is stored before mapConnector is entered again.
     */
    public Object result;
    public final GetNearByUseCaseImpl outer;

    public MapConnectorContinuation(GetNearByUseCaseImpl outer, ContinuationImpl completion)
    {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // The sign bit tells mapConnector that it is being resumed.
        label |= 0x80000000;
        return this.outer.mapConnector(null, this);
    }
}
