/*
 * Gathers the runtime permission lists and location checks used by the map screens, choosing
 * permission sets by whether the device runs Android 12 (API 31) or newer. The permission arrays
 * are built once in the companion object, in declaration order, and the check functions read them
 * against the given context through ContextCompat. checkLocationSettings2 is separate from the
 * permission checks: it asks the Play services settings client whether system location settings
 * can serve a high-accuracy request.
 */
package cz.fenvinia.app.map

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.Task
import java.util.concurrent.TimeUnit

class PermissionHelper {
    companion object {
        // we need bluetooth permission only on android 12 and higher
        val isAndroid12OrNewer = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        private val bluetoothPermissions = arrayOf(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT
        )

        val legacyFineLocationPermission =
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

        val fineAndCoarseLocationPermissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        /**
         * On Android 12+ coarse location alone can be granted, so both fine and coarse are listed;
         * older versions use fine only.
         */
        val locationPermissions = when (isAndroid12OrNewer) {
            true -> fineAndCoarseLocationPermissions
            false -> legacyFineLocationPermission
        }

        /**
         * Checks whether the device location settings satisfy a high-accuracy location request.
         */
        fun checkLocationSettings2(activity: FragmentActivity): Task<LocationSettingsResponse> {
            // Requests updates every 10 s (10000 ms), accepting them as often as every 5 s, at
            // high accuracy.
            val locationRequest = LocationRequest.create().apply {
                interval = TimeUnit.SECONDS.toMillis(10)
                fastestInterval = TimeUnit.SECONDS.toMillis(5)
                priority = Priority.PRIORITY_HIGH_ACCURACY
            }

            val locationSettingsRequestBuilder = LocationSettingsRequest.Builder().apply {
                addLocationRequest(locationRequest)
            }
            // The task is returned without listeners, so the caller must attach success and
            // failure handlers to act on the result.
            return LocationServices.getSettingsClient(activity)
                .checkLocationSettings(locationSettingsRequestBuilder.build())
        }

        /**
         * True as soon as one entry is granted, so on Android 12+ coarse location alone is enough.
         */
        fun hasAnyLocationPermission(context: Context): Boolean {
            return locationPermissions.any { permission ->
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
            }
        }

        val fineLocationPermission = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

        /**
         * This must stay below bluetoothPermissions and locationPermissions, because companion
         * properties initialise in declaration order. On Android 12+ it holds scan, connect, fine
         * and coarse; below that it holds fine location twice.
         */
        val requiredPermissions = when (isAndroid12OrNewer) {
            true -> bluetoothPermissions
            false -> fineLocationPermission
        } + locationPermissions

        /**
         * True only when every entry of requiredPermissions is granted, so on Android 12+ the
         * Bluetooth permissions are needed as well.
         */
        fun hasLegacyFineLocationPermission(context: Context): Boolean {
            return requiredPermissions.all { permission ->
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
            }
        }
    }
}
