// Stand-in for Google Maps' BitmapDescriptor (see MapView): the picture a marker shows.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
  final Bitmap bitmap;

  BitmapDescriptor(Bitmap bitmap) {
    this.bitmap = bitmap;
  }

  /** The picture (for the stand-in's MapView, which draws each marker as an image). */
  public Bitmap getBitmap() { return bitmap; }
}
