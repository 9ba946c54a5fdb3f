/*
 * Narrows each EVSE's connector list to the connectors whose standard appears among the chosen
 * ConnectorItem entries. Each EvseModel is changed in place through setConnectors and returned in
 * a new ArrayList.
 */
package app.station2;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.station2.ConnectorItem;
import kotlin.jvm.internal.Intrinsics;
import share.data.domain.station.model.ConnectorModel;
import share.data.domain.station.model.EvseModel;

public final class StandardConnectorFilter implements ConnectorFilter {

    /**
     * Keeps in each {@link EvseModel} only the connectors whose standard {@link ConnectorModel.standard}
     * matches the standard of a connector {@link ConnectorItem} from the filter list.
     * */
    @Override
    public final ArrayList filterConnectors(ArrayList connectors, ArrayList evseList) {
        return (ArrayList) ((ArrayList<EvseModel>) evseList).stream()
                .map(evse -> {
                    List<ConnectorModel> evseConnectors = evse.getConnectors();
                    // A connector stays if any item's standard equals its own, compared
                    // null-safely. Items with standards A and C turn connectors A, B, C into A, C;
                    // an empty item list leaves every EVSE with no connectors; a null list stays
                    // null.
                    evse.setConnectors(evseConnectors == null ? null : evseConnectors.stream().filter(conn -> ((ArrayList<ConnectorItem>) connectors).stream()
                            .filter((connector) -> Intrinsics.areEqual(connector.standard, conn.getStandard()))
                            .findFirst()
                            .orElse(null) != null).collect(Collectors.toCollection(ArrayList::new)));
                    return evse;
                })
                .collect(Collectors.toCollection(ArrayList::new));
    }
}
