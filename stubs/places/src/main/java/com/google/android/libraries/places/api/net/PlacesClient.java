// Stand-in for the Places SDK's PlacesClient: the app only holds one (its place look-ups go through its own web API
// client), so it has no calls; it keeps the web API's base URL and key.
package com.google.android.libraries.places.api.net;

public interface PlacesClient {
    final class WebClient implements PlacesClient {
        public final String baseUrl;
        public final String apiKey;

        public WebClient(String baseUrl, String apiKey) {
            this.baseUrl = baseUrl;
            this.apiKey = apiKey;
        }
    }
}
