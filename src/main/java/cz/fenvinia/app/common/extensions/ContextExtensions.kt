/*
 * Context helpers that build Material alert dialogs and check connectivity and whether location is
 * on. Both alertDialog forms only reorder arguments and delegate to createMaterialAlertDialog,
 * which returns a builder that has not been shown.
 */
package cz.fenvinia.app.common.extensions

import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.location.LocationManagerCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import timber.log.Timber

fun Context.createMaterialAlertDialog(
    message: CharSequence,
    title: CharSequence?,
    init: (MaterialAlertDialogBuilder.() -> Unit)?,
): MaterialAlertDialogBuilder {

    // init runs last, so it can override the title and message set here. A null title leaves the
    // builder without one.
    return MaterialAlertDialogBuilder(this).apply {
        title?.let { setTitle(it) }
        setMessage(message)
        init?.invoke(this)
    }
}

/** A dialog builder with the given title and message, configured by init; call show() on it. */
fun Context.alertDialog(
    title: CharSequence?,
    message: CharSequence,
    init: (MaterialAlertDialogBuilder.() -> Unit)? = null,
): MaterialAlertDialogBuilder = createMaterialAlertDialog(message, title, init)

/**
 * Without the rename, this function and the Context.alertDialog extension would compile to the
 * same JVM signature, alertDialog(Context, CharSequence, CharSequence, Function1), and clash.
 */
@JvmName("alertDialogFor")
fun alertDialog(
    context: Context,
    title: CharSequence?,
    message: CharSequence,
    init: (MaterialAlertDialogBuilder.() -> Unit)? = null,
): MaterialAlertDialogBuilder = context.alertDialog(title, message, init)

fun Context.isOnline(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    if (connectivityManager == null) {
        Timber.e("connectivityManager is null, device might be online")
        // A missing service is reported as online rather than offline.
        return true
    }

    // With no active network, or no capabilities for it, the device counts as offline.
    val nw = connectivityManager.activeNetwork ?: return false
    val actNw = connectivityManager.getNetworkCapabilities(nw) ?: return false

    // Only Wi-Fi or cellular transport counts, so a network that uses only ethernet yields false.
    return actNw.hasWifiOrCellularTransport()
}

private fun NetworkCapabilities.hasWifiOrCellularTransport() =
    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)

fun Context.isLocationEnabled(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return LocationManagerCompat.isLocationEnabled(locationManager)
}
