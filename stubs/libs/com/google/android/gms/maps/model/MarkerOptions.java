// Stand-in for Google Maps' MarkerOptions (see MapView): what a marker to add shows and where.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
  private LatLng position;
  private BitmapDescriptor icon;
  private String title;
  private String snippet;

  /**
   * A null position is kept in this stub, unlike Google Maps, which throws
   * IllegalArgumentException.
   */
  public MarkerOptions position(LatLng position) { this.position = position; return this; }

  public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }

  public MarkerOptions title(String title) { this.title = title; return this; }

  public MarkerOptions snippet(String snippet) { this.snippet = snippet; return this; }

  public LatLng getPosition() { return position; }

  public BitmapDescriptor getIcon() { return icon; }

  public String getTitle() { return title; }

  public String getSnippet() { return snippet; }
}
