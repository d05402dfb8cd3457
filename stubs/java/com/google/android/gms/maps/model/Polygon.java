// Stand-in for com.google.android.gms.maps.model.Polygon (play-services-maps: the real one needs a
// map delegate from Google Play services): the points and geodesic flag it was added with.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {

  private final List<LatLng> points;
  private final boolean geodesic;

  public Polygon(PolygonOptions options) {
    points = new ArrayList<>(options.getPoints());
    geodesic = options.isGeodesic();
  }

  public List<LatLng> getPoints() {
    return new ArrayList<>(points);
  }

  public boolean isGeodesic() {
    return geodesic;
  }

  /** Nothing is drawn, so there is nothing to take off the map. */
  public void remove() {}
}
