// Stand-in for Google Maps' MapStyleOptions (see MapView): a map style's JSON, read from a raw resource.
package com.google.android.gms.maps.model;

import android.content.Context;
import java.io.InputStream;
import java.util.Scanner;

public final class MapStyleOptions {
  private final String json;

  public MapStyleOptions(String json) {
    this.json = json;
  }

  public String getJson() { return json; }

  /** Throws Resources.NotFoundException for a missing resource, as the library does. */
  public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) {
    try (InputStream in = context.getResources().openRawResource(resourceId); Scanner s = new Scanner(in, "UTF-8")) {
      return new MapStyleOptions(s.useDelimiter("\\A").hasNext() ? s.next() : "");
    } catch (java.io.IOException e) {
      throw new IllegalStateException(e);
    }
  }
}
