// Stand-in for Google Maps' MapView (play-services-maps, served, draws through Google Play services, a device service
// this JVM lacks: under Robolectric its map never comes). A plain renderer: no tiles, each marker in view is an image
// at its point in the Web Mercator projection, named by its title (as the map's accessibility names markers), the
// open info window shows the marker's title and snippet above it, and a tap on either reports to the map's listeners.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

public class MapView extends FrameLayout {
  private final GoogleMap map = new GoogleMap(this);
  private final Handler main = new Handler(Looper.getMainLooper());
  private final Runnable redraw = this::draw;

  public MapView(Context context) {
    this(context, null);
  }

  public MapView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** The map is ready once the main looper runs on, as with the library. */
  public void getMapAsync(OnMapReadyCallback callback) {
    main.post(() -> callback.onMapReady(map));
  }

  /** Takes back the camera that onSaveInstanceState kept. */
  public void onCreate(Bundle savedInstanceState) {
    Bundle saved = savedInstanceState == null ? null : savedInstanceState.getBundle("MapViewCamera");
    if (saved != null) {
      map.setCamera(new CameraPosition(new LatLng(saved.getDouble("lat"), saved.getDouble("lng")), saved.getFloat("zoom"), 0f, 0f));
    }
  }

  public void onSaveInstanceState(Bundle outState) {
    CameraPosition camera = map.getCameraPosition();
    Bundle saved = new Bundle();
    saved.putDouble("lat", camera.target.latitude);
    saved.putDouble("lng", camera.target.longitude);
    saved.putFloat("zoom", camera.zoom);
    outState.putBundle("MapViewCamera", saved);
  }

  // No tiles are fetched and nothing runs in the background: the lifecycle has nothing to start or stop.
  public void onStart() {}

  public void onResume() {}

  public void onPause() {}

  public void onStop() {}

  public void onDestroy() {
    main.removeCallbacks(redraw);
  }

  public void onLowMemory() {}

  int mapWidth() { return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels; }

  int mapHeight() { return getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels; }

  /** Draws the map again once the main looper runs on (many markers added at once are drawn once). */
  void redraw() {
    main.removeCallbacks(redraw);
    main.post(redraw);
  }

  private void draw() {
    removeAllViews();
    LatLngBounds shown = map.getProjection().getVisibleRegion().latLngBounds;
    for (Marker marker : map.markers()) {
      if (!shown.contains(marker.getPosition())) continue;
      ImageView pin = new ImageView(getContext());
      pin.setImageBitmap((marker.getIcon() != null ? marker.getIcon() : BitmapDescriptorFactory.defaultMarker()).getBitmap());
      pin.setContentDescription(marker.getTitle());
      pin.setTag(marker);
      pin.setOnClickListener(v -> map.tapMarker(marker));
      addView(pin, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
    Marker open = map.infoWindow();
    if (open != null && shown.contains(open.getPosition())) {
      LinearLayout window = new LinearLayout(getContext());
      window.setOrientation(LinearLayout.VERTICAL);
      window.setBackgroundColor(Color.WHITE);
      window.setPadding(16, 8, 16, 8);
      TextView title = new TextView(getContext());
      title.setText(open.getTitle());
      title.setTextColor(Color.BLACK);
      title.setTypeface(Typeface.DEFAULT_BOLD);
      window.addView(title);
      if (open.getSnippet() != null && !open.getSnippet().isEmpty()) {
        TextView snippet = new TextView(getContext());
        snippet.setText(open.getSnippet());
        snippet.setTextColor(Color.DKGRAY);
        window.addView(snippet);
      }
      window.setTag(open);
      window.setOnClickListener(v -> map.tapInfoWindow(open));
      addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
    Location me = map.myLocation();
    if (me != null) {
      View dot = new View(getContext());
      dot.setBackgroundColor(Color.BLUE);
      dot.setTag(new LatLng(me.getLatitude(), me.getLongitude()));
      addView(dot, new LayoutParams(24, 24));
    }
  }

  /** Puts each marker's image above its point, the info window above its marker and the location dot on its point. */
  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    Projection projection = map.getProjection();
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      Object tag = child.getTag();
      LatLng at = tag instanceof Marker ? ((Marker) tag).getPosition() : tag instanceof LatLng ? (LatLng) tag : null;
      if (at == null) continue;
      Point point = projection.toScreenLocation(at);
      int width = child.getMeasuredWidth();
      int height = child.getMeasuredHeight();
      int bottomY = point.y;
      if (child instanceof LinearLayout && tag instanceof Marker) bottomY -= pinHeight((Marker) tag);
      else if (!(tag instanceof Marker)) bottomY += height / 2;
      child.layout(point.x - width / 2, bottomY - height, point.x - width / 2 + width, bottomY);
    }
  }

  private static int pinHeight(Marker marker) {
    return (marker.getIcon() != null ? marker.getIcon() : BitmapDescriptorFactory.defaultMarker()).getBitmap().getHeight();
  }
}
