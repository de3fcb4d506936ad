// Stand-in for Google Maps' GoogleMap (see MapView): the camera, the markers kept in a list, one info window at a
// time, and the listeners the map calls: a tap on a marker or its info window (from MapView's views), the start of
// a camera move and the camera at rest after each move, the map style, padding and "my location" source.
package com.google.android.gms.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;

public class GoogleMap implements Marker.Host {
  public interface OnMarkerClickListener {
    boolean onMarkerClick(Marker marker);
  }

  public interface OnInfoWindowClickListener {
    void onInfoWindowClick(Marker marker);
  }

  public interface OnCameraMoveStartedListener {
    int REASON_GESTURE = 1;
    int REASON_API_ANIMATION = 2;
    int REASON_DEVELOPER_ANIMATION = 3;

    void onCameraMoveStarted(int reason);
  }

  public interface OnCameraIdleListener {
    void onCameraIdle();
  }

  public interface OnMyLocationButtonClickListener {
    boolean onMyLocationButtonClick();
  }

  private final MapView view;
  private final List<Marker> markers = new ArrayList<>();
  private final UiSettings uiSettings = new UiSettings();
  private final Handler main = new Handler(Looper.getMainLooper());
  private final Runnable idle = this::onIdle;
  private final int[] padding = new int[4];
  private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
  private Marker infoWindow;
  private OnMarkerClickListener markerClickListener;
  private OnInfoWindowClickListener infoWindowClickListener;
  private OnCameraMoveStartedListener moveStartedListener;
  private OnCameraIdleListener idleListener;
  private OnMyLocationButtonClickListener myLocationButtonClickListener;
  private LocationSource locationSource;
  private boolean myLocationEnabled;
  private Location myLocation;

  GoogleMap(MapView view) {
    this.view = view;
  }

  public CameraPosition getCameraPosition() { return camera; }

  public Projection getProjection() {
    return new Projection(camera, view.mapWidth(), view.mapHeight(), view.getResources().getDisplayMetrics().density);
  }

  public UiSettings getUiSettings() { return uiSettings; }

  public void moveCamera(CameraUpdate update) { move(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION); }

  /** Ends at once (no frames are drawn here); the camera is idle once the main looper runs on. */
  public void animateCamera(CameraUpdate update) { move(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION); }

  void setCamera(CameraPosition position) { camera = position; }

  private void move(CameraUpdate update, int reason) {
    if (moveStartedListener != null) moveStartedListener.onCameraMoveStarted(reason);
    float density = view.getResources().getDisplayMetrics().density;
    CameraPosition to = update.move.from(camera, view.mapWidth(), view.mapHeight(), density, padding);
    camera = new CameraPosition(to.target, Math.max(2f, Math.min(21f, to.zoom)), to.tilt, to.bearing);
    view.redraw();
    main.removeCallbacks(idle);
    main.post(idle);
  }

  private void onIdle() {
    if (idleListener != null) idleListener.onCameraIdle();
  }

  public Marker addMarker(MarkerOptions options) {
    Marker marker = new Marker(this, options);
    markers.add(marker);
    view.redraw();
    return marker;
  }

  public void clear() {
    markers.clear();
    infoWindow = null;
    view.redraw();
  }

  List<Marker> markers() { return markers; }

  Marker infoWindow() { return infoWindow; }

  @Override public void showInfoWindow(Marker marker) {
    if (markers.contains(marker)) infoWindow = marker;
    view.redraw();
  }

  @Override public void hideInfoWindow(Marker marker) {
    if (infoWindow == marker) infoWindow = null;
    view.redraw();
  }

  @Override public boolean isInfoWindowShown(Marker marker) { return infoWindow == marker; }

  /** A tap on a marker: the listener's, unless it leaves it to the map, which opens its info window and centres it. */
  void tapMarker(Marker marker) {
    if (markerClickListener != null && markerClickListener.onMarkerClick(marker)) return;
    showInfoWindow(marker);
    move(CameraUpdateFactory.newLatLng(marker.getPosition()), OnCameraMoveStartedListener.REASON_API_ANIMATION);
  }

  void tapInfoWindow(Marker marker) {
    if (infoWindowClickListener != null) infoWindowClickListener.onInfoWindowClick(marker);
  }

  public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }

  public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) { infoWindowClickListener = listener; }

  public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) { moveStartedListener = listener; }

  public void setOnCameraIdleListener(OnCameraIdleListener listener) { idleListener = listener; }

  /** Kept for the "my location" button, which the stand-in does not draw. */
  public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
    myLocationButtonClickListener = listener;
  }

  /** True when the style is cleared (null) or its JSON reads as a list of style rules. */
  public boolean setMapStyle(MapStyleOptions style) {
    if (style == null) return true;
    try {
      new JSONArray(style.getJson());
      return true;
    } catch (JSONException e) {
      return false;
    }
  }

  public void setPadding(int left, int top, int right, int bottom) {
    padding[0] = left;
    padding[1] = top;
    padding[2] = right;
    padding[3] = bottom;
  }

  public void setLocationSource(LocationSource source) {
    if (myLocationEnabled && locationSource != null) locationSource.deactivate();
    locationSource = source;
    if (myLocationEnabled && source != null) source.activate(this::onMyLocation);
  }

  private void onMyLocation(Location location) {
    myLocation = location;
    view.redraw();
  }

  Location myLocation() { return myLocationEnabled ? myLocation : null; }

  public boolean isMyLocationEnabled() { return myLocationEnabled; }

  /** While enabled, the location source feeds the map's "my location". */
  public void setMyLocationEnabled(boolean enabled) {
    if (enabled == myLocationEnabled) return;
    myLocationEnabled = enabled;
    if (locationSource == null) return;
    if (enabled) locationSource.activate(this::onMyLocation);
    else locationSource.deactivate();
  }
}
