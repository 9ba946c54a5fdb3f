/*
 * Keeps one Android Location in memory; the getter returns null until the first set.
 */
package app.charger.repository;

import android.location.Location;

import kotlin.jvm.internal.Intrinsics;

public final class LocationHolderImpl implements LocationHolder {

    public Location location;

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public void setLocation(Location location) {
        // Throws on null, so this setter can never clear the stored location.
        Intrinsics.checkNotNullParameter(location, "location");
        this.location = location;
    }
}
