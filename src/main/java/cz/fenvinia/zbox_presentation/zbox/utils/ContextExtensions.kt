/*
 * Context extensions that check network connectivity and whether location is enabled, either once
 * or as a Flow of internet availability. networkConnectivityFlow sends the current state first. It
 * then sends updates from a network callback until collection stops, and unregisters the callback
 * at that point.
 */
package cz.fenvinia.zbox_presentation.zbox.utils

import android.content.Context
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

import androidx.core.location.LocationManagerCompat

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged

import timber.log.Timber

private fun NetworkCapabilities.hasWifiOrCellularTransport(): Boolean {
    return hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || hasTransport(
        NetworkCapabilities.TRANSPORT_CELLULAR
    )
}

/**
 * Returns true if the connectivity manager is unavailable. Returns false if there is no active
 * network or it has no capabilities. Otherwise returns true only for Wi-Fi or cellular transport,
 * so an Ethernet-only network gives false.
 */
fun Context.isOnline(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    if (connectivityManager == null) {
        Timber.e("connectivityManager is null, device might be online")
        return true
    }

    val activeNetwork: Network = connectivityManager.activeNetwork ?: return false
    val capabilities: NetworkCapabilities =
        connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

    return capabilities.hasWifiOrCellularTransport()
}

fun Context.isLocationEnabled(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return LocationManagerCompat.isLocationEnabled(locationManager)
}

/**
 * Collectors get the current state, then callback updates. conflate keeps only the newest value
 * for slow collectors, and distinctUntilChanged drops repeats, so true, true, false arrives as
 * true, false.
 */
fun Context.networkConnectivityFlow(): Flow<Boolean> = callbackFlow {
    val cm = getSystemService(ConnectivityManager::class.java)!!
    fun hasInternet() =
        cm.getNetworkCapabilities(cm.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    trySend(hasInternet())

    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, caps: NetworkCapabilities) {
            trySend(caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
        }

        override fun onLost(network: Network) {
            trySend(false)
        }
    }

    // From API 24 the callback follows only the default network. Before that, it fires for any
    // network that has internet capability.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        cm.registerDefaultNetworkCallback(callback)
    } else {
        cm.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            callback
        )
    }

    // Suspends until collection is cancelled, then unregisters the callback so it stops firing.
    awaitClose { cm.unregisterNetworkCallback(callback) }
}.conflate().distinctUntilChanged()
