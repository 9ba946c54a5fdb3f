// Stand-in for the Places SDK for Android: a plain client bound to the Places web API at the URL of the system
// property "ev.placesUrl" (default the SDK's Google host), with the key given to initialize.
package com.google.android.libraries.places.api;

import android.content.Context;
import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static String apiKey;

    private Places() {}

    public static synchronized void initialize(Context context, String key) {
        if (key == null || key.isEmpty()) throw new IllegalArgumentException("API Key must not be null or empty.");
        apiKey = key;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    public static synchronized PlacesClient createClient(Context context) {
        if (apiKey == null) throw new IllegalStateException("Places must be initialized first.");
        return new PlacesClient.WebClient(System.getProperty("ev.placesUrl", "https://maps.googleapis.com/maps/api/"), apiKey);
    }
}
