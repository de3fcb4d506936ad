// Stand-in for Google Maps' CameraUpdate (see MapView): a camera move, worked out against the map's size when applied.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
  interface Move {
    CameraPosition from(CameraPosition camera, int width, int height, float density, int[] padding);
  }

  final Move move;

  CameraUpdate(Move move) {
    this.move = move;
  }
}
