// Stand-in for Google Maps' Projection (see MapView): the Web Mercator projection between the world and the map
// view's pixels (the world is 256 dp wide at zoom 0 and doubles with each zoom level), and the region in view.
package com.google.android.gms.maps;

import android.graphics.Point;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
  private final CameraPosition camera;
  private final int width;
  private final int height;
  private final double world;

  Projection(CameraPosition camera, int width, int height, float density) {
    this.camera = camera;
    this.width = width;
    this.height = height;
    this.world = 256 * density * Math.pow(2, camera.zoom);
  }

  /** A longitude as a fraction of the world's width from the 180th meridian west. */
  static double x(double longitude) { return (longitude + 180) / 360; }

  /** A latitude as a fraction of the world's height from its top. */
  static double y(double latitude) {
    double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
    return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
  }

  static LatLng at(double x, double y) {
    return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
  }

  public Point toScreenLocation(LatLng point) {
    double dx = x(point.longitude) - x(camera.target.longitude);
    dx -= Math.floor(dx + 0.5); // the nearer copy of the world
    double dy = y(point.latitude) - y(camera.target.latitude);
    return new Point((int) Math.round(width / 2.0 + dx * world), (int) Math.round(height / 2.0 + dy * world));
  }

  public LatLng fromScreenLocation(Point point) {
    return at(x(camera.target.longitude) + (point.x - width / 2.0) / world, y(camera.target.latitude) + (point.y - height / 2.0) / world);
  }

  public VisibleRegion getVisibleRegion() {
    LatLng southwest = fromScreenLocation(new Point(0, height));
    LatLng northeast = fromScreenLocation(new Point(width, 0));
    if (width >= world) { // the whole world across
      southwest = new LatLng(southwest.latitude, -180);
      northeast = new LatLng(northeast.latitude, 179.999999);
    }
    return new VisibleRegion(new LatLngBounds(southwest, northeast));
  }
}
