// Stand-in for Google Maps' UiSettings (see MapView): which of the map's own controls show (the stand-in draws none).
package com.google.android.gms.maps;

public final class UiSettings {
  private boolean mapToolbarEnabled = true;
  private boolean myLocationButtonEnabled = true;

  UiSettings() {}

  public boolean isMapToolbarEnabled() { return mapToolbarEnabled; }

  public void setMapToolbarEnabled(boolean enabled) { mapToolbarEnabled = enabled; }

  public boolean isMyLocationButtonEnabled() { return myLocationButtonEnabled; }

  public void setMyLocationButtonEnabled(boolean enabled) { myLocationButtonEnabled = enabled; }
}
