// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (play-services-maps needs Google Play
// services): builds the stand-in's camera moves.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

  private CameraUpdateFactory() {}

  public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
    return new CameraUpdate(latLng, zoom, null, 0);
  }

  /** Padding in pixels; the map view must have been laid out when it is applied. */
  public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
    return new CameraUpdate(null, 0, bounds, padding);
  }
}
