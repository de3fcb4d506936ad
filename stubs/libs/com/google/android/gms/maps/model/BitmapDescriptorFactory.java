// Stand-in for Google Maps' BitmapDescriptorFactory (see MapView): a marker's picture from a bitmap, or the default
// pin, here a plain dot of the hue asked for (red unless told).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class BitmapDescriptorFactory {
  private BitmapDescriptorFactory() {}

  public static BitmapDescriptor fromBitmap(Bitmap image) { return new BitmapDescriptor(image); }

  public static BitmapDescriptor defaultMarker() { return defaultMarker(0f); }

  public static BitmapDescriptor defaultMarker(float hue) {
    Bitmap dot = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
    dot.eraseColor(Color.HSVToColor(new float[] {hue, 1f, 1f}));
    return new BitmapDescriptor(dot);
  }
}
