/*
 * Groups the runtime permissions for location and Bluetooth and checks them against a Context. The
 * arrays are fixed once, when the companion initialises, depending on whether the device runs API
 * 31 or later. A separate method asks Play Services whether device location settings meet a
 * high-accuracy request.
 */
package cz.fenvinia.core.common

import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task

class PermissionHelper {
    companion object {
        val isSdkAtLeast31: Boolean = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S
        val fineLocationPermissions: Array<String> =
            arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val legacyLocationPermissions: Array<String> =
            arrayOf(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            )
        /**
         * On API 31+ both fine and coarse are listed, so hasAnyLocationPermission passes when only
         * approximate location is granted; below 31 only fine is listed.
         */
        val locationPermissions: Array<String> =
            when {
                isSdkAtLeast31 -> legacyLocationPermissions
                else -> fineLocationPermissions
            }

        val fallbackLocationPermissions: Array<String> =
            arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION)

        private val bluetoothPermissions: Array<String> =
            arrayOf(
                android.Manifest.permission.BLUETOOTH_SCAN,
                android.Manifest.permission.BLUETOOTH_CONNECT
            )
        /**
         * On API 31+ this yields SCAN, CONNECT, FINE, COARSE; below 31 it yields FINE from the
         * fallback followed by FINE again from locationPermissions.
         */
        val bluetoothOrLocationPermissions: Array<String> =
            when {
                isSdkAtLeast31 -> bluetoothPermissions
                else -> fallbackLocationPermissions
            } + locationPermissions

        /**
         * Returns true only when every entry of bluetoothOrLocationPermissions is granted, so on
         * API 31+ it also needs both Bluetooth permissions and coarse location.
         */
        fun hasFineLocationPermission(context: Context): Boolean {
            val permissions = bluetoothOrLocationPermissions.map { p ->
                ContextCompat.checkSelfPermission(
                    context,
                    p
                )
            }
            return when {
                permissions.isEmpty() -> true
                else -> permissions.all { it == PERMISSION_GRANTED }
            }
        }

        /**
         * Returns true when at least one entry of locationPermissions is granted; an empty list
         * yields false.
         */
        fun hasAnyLocationPermission(context: Context): Boolean {
            val permissions = locationPermissions.map { p ->
                ContextCompat.checkSelfPermission(
                    context,
                    p
                )
            }
            return when {
                permissions.isEmpty() -> false
                else -> permissions.any { it == PERMISSION_GRANTED }
            }
        }

        /**
         * The returned task fails when the current device settings do not meet the request, and
         * the caller handles that. Intervals are in milliseconds: 10 s, with a 5 s floor.
         */
        fun checkLocationSettings2(activity: FragmentActivity): Task<LocationSettingsResponse> {
            val locationRequest: LocationRequest = LocationRequest.create().apply {
                setInterval(10000)
                setFastestInterval(5000)
                setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            }
            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            val client = LocationServices.getSettingsClient(activity)
            return client.checkLocationSettings(builder.build())

        }
    }
}
