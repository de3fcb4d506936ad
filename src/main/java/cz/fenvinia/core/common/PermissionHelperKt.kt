/*
 * Extension that asks the fused location client for one high-accuracy fix, but only when a
 * location permission is granted.
 */
@file:JvmName("PermissionHelperKt")

package cz.fenvinia.core.common

import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task

/**
 * Requests the current location if any location permission is granted.
 */
fun FusedLocationProviderClient.getCurrentLocationIfPermitted(
    context: Context,
    onCompleteListener: (Task<Location>) -> Unit
) {
    // Without any location permission nothing is requested and the listener is never called.
    if (PermissionHelper.hasAnyLocationPermission(context)) {
        // The listener receives the Task whether it succeeds or fails, so it must check the
        // outcome itself.
        getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, CancellationTokenSource().token).addOnCompleteListener(
            onCompleteListener
        )
    }
}
