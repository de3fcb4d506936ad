/*
 * Shares device location from the fused location provider as LiveData, through one instance that
 * getInstance creates lazily. Tracking runs only while there are active observers: onActive starts
 * it and onInactive stops it, so nothing polls the provider when no one is watching. Values are
 * posted, so observers receive them on the main thread.
 */
package cz.fenvinia.app.map.model.view

import android.annotation.SuppressLint
import android.location.Location
import android.os.Looper

import androidx.lifecycle.LiveData

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

import cz.fenvinia.app.FenviniaApplication

import timber.log.Timber

class LocationLiveData : LiveData<Location>() {

    private var locationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(FenviniaApplication.getAppContext())

    /**
     * Posts a result only while observers are active, so results that arrive after the last
     * observer leaves are dropped.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            if (this@LocationLiveData.hasActiveObservers()) {
                postValue(locationResult.lastLocation)
            }
        }
    }

    val locationRequest: LocationRequest =
        LocationRequest
            .create()
            .apply {
                setInterval(10000) // 10s
                setFastestInterval(5000) // 5s
                setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                setSmallestDisplacement(50.0f) //50 metres
            }

    init {
        Timber.d("[%s]::[SINGLETON instance]", tag)
    }

    @SuppressLint("MissingPermission")
    private fun startTracking() {
        Timber.d("[%s]::[startTracking]", tag)

        // Posts the provider's cached last fix first, so observers get a position before the first
        // periodic update. A null fix is skipped.
        locationClient
            .lastLocation
            .addOnSuccessListener { location -> if (location != null) { postValue(location) } }

        // Callbacks run on the main looper. stopTracking must pass this same callback object to
        // removeLocationUpdates.
        locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    private fun stopTracking() {
        Timber.d("[%s]::[stopTracking]", tag)
        locationClient.removeLocationUpdates(locationCallback)
    }

    override fun onActive() {
        Timber.d("[%s]::[onActive]", tag)
        startTracking()
    }

    override fun onInactive() {
        Timber.d("[%s]::[onInactive]", tag)
        stopTracking()
    }

    companion object {

        private val tag = LocationLiveData::class.java.simpleName

        private var cachedInstance: LocationLiveData? = null

        /**
         * Creates the instance on the first call and returns that same instance on every later
         * call.
         */
        fun getInstance(): LocationLiveData {
            if (cachedInstance == null) {
                cachedInstance = LocationLiveData()
            }
            return cachedInstance!!
        }
    }
}
