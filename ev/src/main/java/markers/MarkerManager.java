package markers;

import com.google.android.gms.maps.GoogleMap;

/**
 * The cluster manager's MarkerManager: the map utilities' one, with its collections named as the
 * cluster manager uses them.
 */
public class MarkerManager extends com.google.maps.android.collections.MarkerManager {
    public MarkerManager(GoogleMap map) {
        super(map);
    }

    public class MarkerCollection extends Collection {
    }
}
