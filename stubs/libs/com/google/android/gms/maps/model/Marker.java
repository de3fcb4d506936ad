// Stand-in for Google Maps' Marker (see MapView): a marker on the map, its tag, and its info window (title and
// snippet), which the map shows for one marker at a time.
package com.google.android.gms.maps.model;

public final class Marker {
  /** The map that shows the marker (GoogleMap in the stand-in): it redraws when the info window opens or closes. */
  public interface Host {
    void showInfoWindow(Marker marker);

    void hideInfoWindow(Marker marker);

    boolean isInfoWindowShown(Marker marker);
  }

  private final Host host;
  private final MarkerOptions options;
  private Object tag;

  public Marker(Host host, MarkerOptions options) {
    this.host = host;
    this.options = options;
  }

  public LatLng getPosition() { return options.getPosition(); }

  public String getTitle() { return options.getTitle(); }

  public String getSnippet() { return options.getSnippet(); }

  public BitmapDescriptor getIcon() { return options.getIcon(); }

  public Object getTag() { return tag; }

  public void setTag(Object tag) { this.tag = tag; }

  public void showInfoWindow() { host.showInfoWindow(this); }

  public void hideInfoWindow() { host.hideInfoWindow(this); }

  public boolean isInfoWindowShown() { return host.isInfoWindowShown(this); }
}
