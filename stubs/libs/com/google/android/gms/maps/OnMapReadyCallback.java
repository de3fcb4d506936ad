// Stand-in for Google Maps' OnMapReadyCallback (see MapView): told once the map can be used.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
  void onMapReady(GoogleMap googleMap);
}
