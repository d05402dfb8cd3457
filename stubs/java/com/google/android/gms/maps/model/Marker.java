// Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps: the real one needs a
// map delegate from Google Play services): what GoogleMap.addMarker returns; nothing is drawn.
package com.google.android.gms.maps.model;

public final class Marker {

  public Marker(MarkerOptions options) {}
}
