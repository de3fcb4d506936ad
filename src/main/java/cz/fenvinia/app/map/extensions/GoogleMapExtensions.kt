/*
 * Extension functions that jump a GoogleMap camera straight to a center and zoom, taken either
 * from a MapBoundsModel or from string resources, and that set its vertical padding from a
 * dimension resource through dpToPx.
 */
package cz.fenvinia.app.map.extensions

import android.content.Context
import android.util.DisplayMetrics
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import cz.fenvinia.app.R
import cz.fenvinia.app.map.model.view.MapBoundsModel
import timber.log.Timber
import kotlin.math.roundToInt

// Converts dp to pixels using the logical density of the screen
private fun dpToPx(dp: Int, context: Context): Int {
    val displayMetrics = context.resources.displayMetrics
    // For example, 24 dp at a density of 2.0 gives 24 * 2.0 = 48 px.
    return (dp * displayMetrics.density).roundToInt()
}

fun GoogleMap.moveToMapBounds(mapBoundsModel: MapBoundsModel) {
    moveCamera(
        CameraUpdateFactory.newLatLngZoom(
            LatLng(
                mapBoundsModel.center.latitude,
                mapBoundsModel.center.longitude
            ), mapBoundsModel.zoomLevel
        )
    )
}

fun GoogleMap.setDefaultLocation(context: Context) {
    Timber.d("setDefaultLocation")
    val latitude = context.getString(R.string.syralin_lat).toDouble()
    val longitude = context.getString(R.string.syralin_long).toDouble()
    Timber.d("lat, long : $latitude , $longitude")
    moveCamera(
        CameraUpdateFactory.newLatLngZoom(
            LatLng(
                latitude,
                longitude
            ), 5f
        )
    )
}

fun GoogleMap.setMapPadding(context: Context) {
    val scale = context.resources.displayMetrics.density
    // The pixel dimension is divided by density and truncated to whole dp, then dpToPx rounds it
    // back, so some values lose a pixel: 25 px at density 2.0 becomes 12 dp and then 24 px.
    val dpMapPaddingBottom = (context.resources.getDimension(R.dimen.map_padding_bottom) / scale).toInt()
    val dpMapPaddingTop = (context.resources.getDimension(R.dimen.map_padding_bottom) / scale).toInt()
    setPadding(
        0,
        dpToPx(dpMapPaddingBottom, context),
        0,
        dpToPx(dpMapPaddingTop, context)
    )
}
