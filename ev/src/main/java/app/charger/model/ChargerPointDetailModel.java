package app.charger.model;

import app.review2.ImageLoaderComponent;


import kotlin.jvm.internal.Intrinsics;

/**
 * UI model representing the basic state of a charger point.
 */
public final class ChargerPointDetailModel {
    public final String locationId;
    public final boolean isFree;
    public final boolean isOpen;

    /**
     * Creates a new ChargerPointDetailModel.
     *
     * @param locationId Identifier for charger location
     * @param isFree Whether charger point is free
     * @param isOpen Whether charger point is open
     */
    public ChargerPointDetailModel(String locationId, boolean isFree, boolean isOpen) {
        this.locationId = locationId;
        this.isFree = isFree;
        this.isOpen = isOpen;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChargerPointDetailModel)) {
            return false;
        }
        ChargerPointDetailModel that = (ChargerPointDetailModel) other;
        if (!Intrinsics.areEqual(this.locationId, that.locationId)) {
            return false;
        }
        if (isFree != that.isFree) {
            return false;
        }
        return isOpen == that.isOpen;
    }

    @Override
    public final int hashCode() {
        // locationId is dereferenced here, so hashing throws on a null id even though equals
        // accepts one. All three fields feed the hash, matching equals.
        int hash = ImageLoaderComponent.combineHash(locationId.hashCode() * 31, 31, isFree);
        return Boolean.hashCode(isOpen) + hash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ChargerPointDetailModel(locationId=").append(locationId).append(", isFree=").append(isFree)
                .append(", isOpen=").append(isOpen).append(")").toString();
    }
}
