// Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps needs Google Play
// services): keeps the camera (target, zoom) and answers the projection from it and the view's
// size in Web Mercator, 256 dp per tile as the real map; each camera move calls the idle listener.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

public final class GoogleMap {

  private static final float MIN_ZOOM = 2f;
  private static final float MAX_ZOOM = 21f;

  private final MapView view;
  LatLng target = new LatLng(0, 0);
  float zoom = MIN_ZOOM;
  private boolean myLocationEnabled;
  private OnCameraIdleListener onCameraIdleListener;
  private boolean idlePending;

  GoogleMap(MapView view) {
    this.view = view;
  }

  public boolean isMyLocationEnabled() {
    return myLocationEnabled;
  }

  /** No location dot is drawn. */
  public void setMyLocationEnabled(boolean enabled) {
    myLocationEnabled = enabled;
  }

  public void setOnCameraIdleListener(OnCameraIdleListener listener) {
    onCameraIdleListener = listener;
  }

  public Projection getProjection() {
    return new Projection(this);
  }

  /** Nothing is drawn; the polygon keeps its points. */
  public Polygon addPolygon(PolygonOptions options) {
    return new Polygon(options);
  }

  /** Nothing is drawn. */
  public Marker addMarker(MarkerOptions options) {
    return new Marker(options);
  }

  /**
   * Moves at once; the idle listener is called after the current message, once for moves made
   * together.
   */
  public void moveCamera(CameraUpdate update) {
    if (update.bounds == null) {
      target = update.target;
      zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, update.zoom));
    } else {
      float w = widthDp(), h = heightDp();
      if (w == 0 || h == 0) {
        throw new IllegalStateException("Map size can't be 0. Most likely, layout has not yet occured for the map view.");
      }
      float padding = update.padding / view.getResources().getDisplayMetrics().density;
      double x1 = worldX(update.bounds.southwest), x2 = worldX(update.bounds.northeast);
      if (x2 < x1) x2 += 256;
      double y1 = worldY(update.bounds.northeast), y2 = worldY(update.bounds.southwest);
      double scale = Math.min((w - 2 * padding) / Math.max(x2 - x1, 1e-9),
          (h - 2 * padding) / Math.max(y2 - y1, 1e-9));
      zoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.log(scale) / Math.log(2)));
      target = fromWorld((x1 + x2) / 2, (y1 + y2) / 2);
    }
    if (idlePending) return;
    idlePending = true;
    new Handler(Looper.getMainLooper()).post(() -> {
      idlePending = false;
      if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
    });
  }

  float widthDp() {
    return view.getWidth() / view.getResources().getDisplayMetrics().density;
  }

  float heightDp() {
    return view.getHeight() / view.getResources().getDisplayMetrics().density;
  }

  /** Web Mercator x of a point at zoom 0, 0..256. */
  static double worldX(LatLng p) {
    return (p.longitude + 180) / 360 * 256;
  }

  /** Web Mercator y of a point at zoom 0, 0 (north) ..256. */
  static double worldY(LatLng p) {
    double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, p.latitude))));
    return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * 256;
  }

  static LatLng fromWorld(double x, double y) {
    y = Math.max(0, Math.min(256, y));
    double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - y / 128))));
    return new LatLng(lat, x / 256 * 360 - 180);
  }

  public interface OnCameraIdleListener {
    void onCameraIdle();
  }
}
