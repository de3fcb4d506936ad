// Stand-in for Google Maps' LocationSource (see MapView): where the map's "my location" comes from.
package com.google.android.gms.maps;

import android.location.Location;

public interface LocationSource {
  interface OnLocationChangedListener {
    void onLocationChanged(Location location);
  }

  void activate(OnLocationChangedListener listener);

  void deactivate();
}
