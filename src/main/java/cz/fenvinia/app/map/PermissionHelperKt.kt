/*
 * Adds a one-shot, high-accuracy location request to the fused location client that runs only when
 * some location permission is granted. Without a permission, nothing is requested and the callback
 * is never called.
 */
@file:JvmName("PermissionHelperKt")

package cz.fenvinia.app.map

import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task

fun FusedLocationProviderClient.requestCurrentLocation(context: Context, onCompleteListener: (task: Task<Location>) -> Unit) {
    if (PermissionHelper.hasAnyLocationPermission(context)) {
        // The token is not exposed, so the caller cannot cancel the request; it runs until the
        // task completes.
        val cancellationTokenSource = CancellationTokenSource()
        // The callback gets the whole task, which may have failed or may hold a null location.
        getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, cancellationTokenSource.token).addOnCompleteListener { task ->
            onCompleteListener(task)
        }
    }
}
