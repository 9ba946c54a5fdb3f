/*
 * Groups an id, two CarValueModel values named band and model, a list of connectors and an
 * isDefault flag into one value object. The masked constructor replaces the arguments it is told
 * to with null, starts model at null and starts connectors as an empty list. copy builds a new
 * instance in which only isDefault differs. model and connector are mutable public fields that
 * feed equals and hashCode, so changing them after an instance is stored in a hash-based
 * collection leaves it filed under its old hash.
 */
package app.vehicle.model;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CarModel {

    public final String id;

    public final CarValueModel band;

    public CarValueModel model;

    public List<ConnectorTypeModel> connector;

    public final boolean isDefault;

    /**
     * Mask 31 sets bits 1 and 2, so id and band are both null; the higher bits have no effect.
     */
    public CarModel() { this(null, null, 31); }

    // Each set bit of mask replaces the matching argument with null.
    public CarModel(final String id, CarValueModel band, final int mask) {
        // Example: CarModel("x", b, 2) gives id "x", band null, model null, an empty connector
        // list and isDefault false.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : band, null, EmptyList.INSTANCE, false);
    }

    public CarModel(
        final String id,
        CarValueModel band,
        CarValueModel model,
        final List<ConnectorTypeModel> connector,
        final boolean isDefault
    ) {
        this.id        = id;
        this.band      = band;
        this.model     = model;
        this.connector = connector;
        this.isDefault = isDefault;
    }

    /**
     * The result shares the same band, model and connector list references as the source, so a
     * change to that list shows up in both instances.
     */
    public static CarModel copy(final CarModel carModel, boolean isDefault) {
        String id                        = carModel.id;
        final CarValueModel band         = carModel.band;
        final CarValueModel model        = carModel.model;
        final List<ConnectorTypeModel> connector = carModel.connector;
        return new CarModel(id, band, model, connector, isDefault);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof final CarModel other)) return false;

        final String    otherId           = other.id;
        if (!Intrinsics.areEqual(id, otherId)) return false;

        if (!Intrinsics.areEqual(band, other.band)) return false;

        if (!Intrinsics.areEqual(model, other.model)) return false;

        // isDefault takes part in equality, so the same car marked as default and not as default
        // compares unequal.
        return Intrinsics.areEqual(connector, other.connector) && isDefault == other.isDefault;
    }

    @Override
    public int hashCode() {
        // Equals the usual base-31 chain over id, band, model, connector and isDefault, with null
        // counted as 0; connector is dereferenced directly, so this needs a non-null list, and
        // both masked constructors supply one; isDefault adds 1231 when true and 1237 when false.
        return Boolean.hashCode(isDefault) +
               (connector.hashCode() + (((id == null ? 0 : id.hashCode()) * 31 + (band == null ? 0 : band.hashCode())) * 31 +
                                        (model == null ? 0 : model.hashCode())) * 31) * 31;
    }

    public final String toString() {
        CarValueModel   currentModel = model;
        final List<ConnectorTypeModel> connectors = connector;
        final boolean   defaultFlag  = isDefault;

        StringBuilder sb = new StringBuilder("CarModel(id=");
        sb.append(id);
        sb.append(", band=");
        sb.append(band);
        sb.append(", model=");
        sb.append(currentModel);
        sb.append(", connector=");
        sb.append(connectors);
        sb.append(", isDefault=");
        sb.append(defaultFlag);
        sb.append(")");
        return sb.toString();
    }
}
