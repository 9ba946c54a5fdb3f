/*
 * Serves map-area requests by wrapping a block in a cold flow, and offers a static helper that
 * keeps only the connectors of enabled items. observeBounds checks that both corners are non-null,
 * then hands them to ObserveBoundsBlock together with this repository. That block runs again each
 * time the returned flow is collected.
 */
package app.explore.domain;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.ads.ChargeHistoryGateway;

import app.explore.model.ConnectorItem;

import app.explore.mapping.ResultMapper;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class MapBoundsRepository implements BoundsSource {
    public final ChargeHistoryGateway api;
    public final ResultMapper mapper;

    public MapBoundsRepository(ChargeHistoryGateway gateway, ResultMapper mapper) {
        this.api = gateway;
        this.mapper = mapper;
    }

    // Returns the connectors of the items that are enabled.
    public static ArrayList filterEnabledItems(MapBoundsRepository repository, List items) {
        // Throws NullPointerException when repository is null; the result does not otherwise
        // depend on it.
        repository.getClass();
        Iterable iterable = items;
        Collection enabledItems = new ArrayList();

        for (Object element : iterable) {
            ConnectorItem item = (ConnectorItem) element;
            if (item.enabled) {
                enabledItems.add(element);
            }
        }

        Iterable enabledIterable = (ArrayList) enabledItems;
        // enabledItems is a Collection, so its size sets the initial capacity; for items A (on), B
        // (off) and C (on), the result holds A's connector and then C's.
        Collection connectors = new ArrayList(CollectionsKt.collectionSizeOrDefault(enabledIterable, 10));

        for (Object element : enabledIterable) {
            ConnectorItem connectorItem = (ConnectorItem) element;
            Object connector = connectorItem.connector;
            connectors.add(connector);
        }

        return (ArrayList) connectors;
    }

    @Override
    public final Flow observeBounds(LatLng northeast, LatLng southwest) {
        Intrinsics.checkNotNullParameter(northeast, "northeast");
        Intrinsics.checkNotNullParameter(southwest, "southwest");
        ObserveBoundsBlock invoker = new ObserveBoundsBlock(this, northeast, southwest, null);
        return FlowKt.flow(invoker);
    }
}
