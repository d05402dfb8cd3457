// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (play-services-location
// needs Google Play services; the code builds it with the constructor of versions before 21, where
// it was a class): the last location is the newest last known location of the LocationManager's
// enabled providers, or null.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {

  private final Context context;

  public FusedLocationProviderClient(Context context) {
    this.context = context;
  }

  /** Fails with the SecurityException when the location permission is missing. */
  public Task<Location> getLastLocation() {
    LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    try {
      Location best = null;
      for (String provider : manager.getProviders(true)) {
        Location location = manager.getLastKnownLocation(provider);
        if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
      }
      return Tasks.forResult(best);
    } catch (SecurityException e) {
      return Tasks.forException(e);
    }
  }
}
