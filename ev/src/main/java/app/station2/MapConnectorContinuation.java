/*
 * Carries the state of a suspended mapConnectors call on a StationInfoRepository. invokeSuspend
 * stores the resumed value in result, sets the top bit of label and calls mapConnectors again with
 * null and this object.
 */
package app.station2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Collection;
import java.util.Iterator;

import station.response.StationConnector;

@DebugMetadata(c = "com.dalsania.domain.GetStationFavoriteUseCaseImpl", f = "GetFavoriteStationUseCase.kt", l = 63, m = "mapConnector")
public final class MapConnectorContinuation extends ContinuationImpl {
    /**
     * Only result and label are written here; the other public fields hold a connector,
     * collections and an iterator as storage for the re-entered call.
     */
    public StationInfoRepository currentRepo;
    public String id;
    public String powerType;
    public Object result;
    public int label;
    public final StationInfoRepository repository;
    public StationConnector connector;
    public Collection connectors;
    public Collection mapped;
    public Iterator iterator;

    public MapConnectorContinuation(StationInfoRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.mapConnectors(null, this);
    }
}
