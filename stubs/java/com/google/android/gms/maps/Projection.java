// Stand-in for com.google.android.gms.maps.Projection (play-services-maps needs Google Play
// services): the visible region from the stand-in map's camera and its view's size.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {

  private final GoogleMap map;

  Projection(GoogleMap map) {
    this.map = map;
  }

  /**
   * Only target and zoom shape the region here; the real projection also follows camera bearing
   * and tilt.
   */
  public VisibleRegion getVisibleRegion() {
    double scale = Math.pow(2, map.zoom);
    double halfW = map.widthDp() / scale / 2, halfH = map.heightDp() / scale / 2;
    double x = GoogleMap.worldX(map.target), y = GoogleMap.worldY(map.target);
    LatLng farLeft = GoogleMap.fromWorld(x - halfW, y - halfH);
    LatLng farRight = GoogleMap.fromWorld(x + halfW, y - halfH);
    LatLng nearLeft = GoogleMap.fromWorld(x - halfW, y + halfH);
    LatLng nearRight = GoogleMap.fromWorld(x + halfW, y + halfH);
    return new VisibleRegion(nearLeft, nearRight, farLeft, farRight,
        new LatLngBounds(nearLeft, farRight));
  }
}
