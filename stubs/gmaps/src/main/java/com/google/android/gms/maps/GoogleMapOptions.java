// Stand-in for the Google Maps SDK for Android (a map renderer): keeps the map state and draws nothing.
package com.google.android.gms.maps;

/** Options a map is made with; the stand-in map takes none of them into account. */
public final class GoogleMapOptions {
}
