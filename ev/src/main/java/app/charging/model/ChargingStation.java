/*
 * Holds the lookup lists that Gson fills from the JSON keys named in each @SerializedName, and a
 * field stays null when its key is absent. getAllConnectors joins the AC and DC lists of the
 * nested Connectors into one list. findConnectorValue searches that joined list to turn a
 * connector name into its value, and falls back to the name itself.
 */
package app.charging.model;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * Lookup lists for charging stations: charger types, connectors, prices, booking, status and operators.
 */
public final class ChargingStation {
    @SerializedName("price")
    private List<ConnectorMapper> price;

    @SerializedName("status")
    private List<ConnectorMapper> status;
    @SerializedName("displayStation")
    private List<ConnectorMapper> displayStation;
    @SerializedName("booking")
    private List<ConnectorMapper> booking;

    @SerializedName("chargerTypes")
    private List<ConnectorMapper> chargerTypes;

    @SerializedName("operators")
    private List<OperatorDetail> operators;
    @SerializedName("connectors")
    private Connectors connectors;

    public List<ConnectorMapper> getBooking() {
        return booking;
    }

    public List<ConnectorMapper> getChargerTypes() {
        return chargerTypes;
    }

    public Connectors getConnectors() {
        return connectors;
    }

    public List<ConnectorMapper> getDisplayStation() {
        return displayStation;
    }

    /**
     * A missing Connectors object or list falls back to EmptyList.INSTANCE; AC entries go first and DC second
     * into CollectionsKt.plus.
     */
    public ArrayList<ConnectorDetail> getAllConnectors() {
        Connectors connectors = this.connectors;
        List<ConnectorDetail> list = null;
        List<ConnectorDetail> acConnectors = connectors != null ? connectors.getAcConnectors() : null;
        // list2 starts as the empty list and is replaced only by a non-null DC list, so the same
        // empty list serves as the fallback for both halves.
        List list2 = EmptyList.INSTANCE;
        if (acConnectors == null) {
            acConnectors = list2;
        }
        Connectors connectors2 = this.connectors;
        if (connectors2 != null) {
            list = connectors2.getDcConnectors();
        }
        if (list != null) {
            list2 = list;
        }
        // Example: AC [a, b] with a null DC list gives [a, b]; null connectors gives an empty
        // list, because both halves fall back to EmptyList.INSTANCE.
        return (ArrayList<ConnectorDetail>) CollectionsKt.plus((Collection)acConnectors, (Iterable)list2);
    }

    public List<OperatorDetail> getOperators() {
        return operators;
    }

    public List<ConnectorMapper> getPrice() {
        return price;
    }

    public List<ConnectorMapper> getStatus() {
        return status;
    }

    /**
     * Returns the value of the first connector whose name equals connectorName, with AC entries
     * checked before DC. If no connector matches, or the match has a null value, the name itself
     * is returned, and a null name gives "". Example: "X" with no match returns "X".
     */
    public String findConnectorValue(String connectorName) {
        Object obj;
        Iterable allConnectors = this.getAllConnectors();
        Iterator iterator = allConnectors.iterator();

        // The loop ends on the first name match or when the iterator runs out. areEqual counts two
        // nulls as equal, so a null connectorName matches a connector whose name is null.
        do {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }

            obj = iterator.next();
        } while (!Intrinsics.areEqual(((ConnectorDetail) obj).getName(), connectorName));

        ConnectorDetail connectorDetail = (ConnectorDetail)obj;
        if (connectorDetail != null) {
            String value = connectorDetail.getValue();
            if (value != null) {
                return value;
            }
        }

        return connectorName == null ? "" : connectorName;
    }
}
