/*
 * Supplies the device's last known position from the fused location provider as a plain latitude
 * and longitude pair. It first checks location permission through PermissionHelper and returns
 * null without querying when that check fails. Otherwise it suspends until the provider's task
 * reports back.
 */
package cz.fenvinia.zbox_data.data

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import cz.fenvinia.core.common.PermissionHelper
import cz.fenvinia.zbox_domain.data.LocationDataSource
import cz.fenvinia.zbox_domain.model.LocationData
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class LocationDataSourceImpl(
    private val context: Context
) : LocationDataSource {

    /**
     * Created once per instance from the context and reused for every request.
     */
    private val locationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    override suspend fun getLastKnownLocation(): LocationData? {
        if (!PermissionHelper.hasAnyLocationPermission(context)) {
            return null
        }

        // Bridges the callback-based lastLocation task into a suspend call. Exactly one of the
        // listeners resumes the continuation, so the caller always gets a value or null.
        return suspendCancellableCoroutine { continuation ->
            locationClient.lastLocation
                .addOnSuccessListener { location ->
                    if (location != null) {
                        continuation.resume(
                            LocationData(
                                latitude = location.latitude,
                                longitude = location.longitude
                            )
                        )
                    } else {
                        // The provider can succeed with no cached fix, for example when no
                        // location has been obtained yet. The caller then gets null rather than an
                        // error.
                        continuation.resume(null)
                    }
                }
                .addOnFailureListener {
                    // A failed task is turned into null, so callers never see the exception.
                    continuation.resume(null)
                }
        }
    }
}
