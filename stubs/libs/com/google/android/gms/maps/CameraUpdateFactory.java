// Stand-in for Google Maps' CameraUpdateFactory (see MapView): moves to a point, to a point and zoom, or to the
// closest view that shows a box (inside the map's padding and the given padding, in the Web Mercator projection).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
  private CameraUpdateFactory() {}

  public static CameraUpdate newLatLng(LatLng latLng) {
    return new CameraUpdate((c, w, h, d, p) -> new CameraPosition(latLng, c.zoom, c.tilt, c.bearing));
  }

  public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
    return new CameraUpdate((c, w, h, d, p) -> new CameraPosition(latLng, zoom, c.tilt, c.bearing));
  }

  public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
    return new CameraUpdate((c, w, h, d, p) -> {
      double west = Projection.x(bounds.southwest.longitude), east = Projection.x(bounds.northeast.longitude);
      if (east < west) east += 1; // across the 180th meridian
      double north = Projection.y(bounds.northeast.latitude), south = Projection.y(bounds.southwest.latitude);
      double across = (w - p[0] - p[2] - 2.0 * padding) / (256 * d * Math.max(east - west, 1e-9));
      double down = (h - p[1] - p[3] - 2.0 * padding) / (256 * d * Math.max(south - north, 1e-9));
      float zoom = (float) (Math.log(Math.max(Math.min(across, down), 1e-9)) / Math.log(2));
      return new CameraPosition(Projection.at((west + east) / 2, (north + south) / 2), zoom, c.tilt, c.bearing);
    });
  }
}
