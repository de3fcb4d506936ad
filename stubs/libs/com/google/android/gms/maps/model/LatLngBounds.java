// Stand-in for Google Maps' LatLngBounds (see MapView): a box of latitudes and longitudes, its corners, centre and
// whether it holds a point.
package com.google.android.gms.maps.model;

public final class LatLngBounds {
  public final LatLng southwest;
  public final LatLng northeast;

  public LatLngBounds(LatLng southwest, LatLng northeast) {
    this.southwest = southwest;
    this.northeast = northeast;
  }

  public LatLng getCenter() {
    double lng = (southwest.longitude + northeast.longitude) / 2;
    // a box across the 180th meridian has its west edge east of its east edge
    if (southwest.longitude > northeast.longitude) lng += 180;
    return new LatLng((southwest.latitude + northeast.latitude) / 2, lng);
  }

  public boolean contains(LatLng point) {
    boolean lng = southwest.longitude <= northeast.longitude
        ? southwest.longitude <= point.longitude && point.longitude <= northeast.longitude
        : southwest.longitude <= point.longitude || point.longitude <= northeast.longitude;
    return lng && southwest.latitude <= point.latitude && point.latitude <= northeast.latitude;
  }

  @Override public boolean equals(Object o) {
    return o instanceof LatLngBounds && ((LatLngBounds) o).southwest.equals(southwest) && ((LatLngBounds) o).northeast.equals(northeast);
  }

  @Override public int hashCode() { return southwest.hashCode() * 31 + northeast.hashCode(); }

  @Override public String toString() { return "LatLngBounds{southwest=" + southwest + ", northeast=" + northeast + "}"; }

  /** The smallest box that holds every included point. */
  public static final class Builder {
    private double south = Double.POSITIVE_INFINITY, north = Double.NEGATIVE_INFINITY, west = Double.NaN, east = Double.NaN;

    public Builder include(LatLng point) {
      south = Math.min(south, point.latitude);
      north = Math.max(north, point.latitude);
      if (Double.isNaN(west)) {
        west = east = point.longitude;
      } else if (!holds(point.longitude)) {
        // widen on the side that adds less, as the library does
        if ((west - point.longitude + 360) % 360 < (point.longitude - east + 360) % 360) west = point.longitude;
        else east = point.longitude;
      }
      return this;
    }

    private boolean holds(double lng) {
      return west <= east ? west <= lng && lng <= east : west <= lng || lng <= east;
    }

    public LatLngBounds build() {
      if (Double.isNaN(west)) throw new IllegalStateException("no included points");
      return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
    }
  }
}
