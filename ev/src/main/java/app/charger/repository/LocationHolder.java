/*
 * Contract for storing and reading back one Android location.
 */
package app.charger.repository;

import android.location.Location;

public interface LocationHolder {
    void setLocation(Location location);
    Location getLocation();
}
