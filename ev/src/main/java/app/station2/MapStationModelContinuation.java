/*
 * Carries the state of a suspended mapStations call on a StationInfoRepository. invokeSuspend
 * stores the resumed value in result, sets the top bit of label and calls mapStations again with
 * null and this object as the continuation.
 */
package app.station2;

import com.google.android.gms.maps.model.LatLng;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Collection;
import java.util.Iterator;

import station.response.StationLocation;

@DebugMetadata(c = "com.dalsania.domain.GetStationFavoriteUseCaseImpl", f = "GetFavoriteStationUseCase.kt", l = 49, m = "mapStationModel")
public final class MapStationModelContinuation extends ContinuationImpl {
    /**
     * Nothing here writes these fields besides result and label; they hold station data such as
     * coordinates, name and logo path, plus collections and an iterator, for the re-entered call.
     */
    public double distance;
    public double latitude;
    public LatLng latLng;
    public StationInfoRepository currentRepo;
    public String locationId;
    public String logoPath;
    public double longitude;
    public String name;
    public Object result;
    public int label;
    public final StationInfoRepository repository;
    public int size;
    public StationLocation station;
    public Collection stations;
    public Collection mapped;
    public Iterator iterator;

    public MapStationModelContinuation(StationInfoRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return repository.mapStations(null, this);
    }
}
