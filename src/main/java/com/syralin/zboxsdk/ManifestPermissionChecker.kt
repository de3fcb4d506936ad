/*
 * Reads the permissions the app's package requests from PackageManager and compares them with a
 * list chosen by the running API level. checkPermissions is the only entry point, and
 * getRequestedPermissions only feeds it. Nothing is cached, so each call queries PackageManager
 * again. A call ends in one of three ways: it returns quietly, it throws, or it logs, depending on
 * whether anything is missing and on the debuggable flag.
 */
package com.syralin.zboxsdk

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log

/**
 * Verifies that the host app's merged manifest contains the permissions the SDK
 * needs for BLE scanning and connecting.
 *
 * This guards against the case where a host app declares a `tools:node="remove"`
 * rule that strips the permissions contributed by the library during manifest
 * merging.
 *
 * On debuggable builds a missing permission throws [IllegalStateException];
 * otherwise a single `Log.e` line is written instead.
 */
object ManifestPermissionChecker {

    // Permissions required on API 31+.
    private val ScanConnectPermissions = listOf(
        "android.permission.BLUETOOTH_SCAN",
        "android.permission.BLUETOOTH_CONNECT",
    )

    // Permissions required on API 30 and lower.
    private val LegacyPermissions = listOf(
        "android.permission.BLUETOOTH",
        "android.permission.BLUETOOTH_ADMIN",
        "android.permission.ACCESS_FINE_LOCATION",
    )

    /**
     * Returns the requested permissions of the merged manifest as a set for fast lookups.
     */
    private fun getRequestedPermissions(context: Context): Set<String> {
        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33+ : new overload with flags param; bitflag constants moved onto
            // PackageManager.PackageInfoFlags.
            context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS.toLong()),
            )
        } else {
            // Older API levels: int-flags overload, deprecated starting API 33.
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_PERMISSIONS,
            )
        }
        // A null array means the app requests no permissions; it becomes an empty set, so every
        // expected permission counts as missing.
        return packageInfo.requestedPermissions?.toSet() ?: emptySet()
    }

    /**
     * Needs only the context's package name, package manager and application flags. In debuggable
     * apps, callers must expect an exception when a permission is absent.
     */
    fun checkPermissions(context: Context) {
        // API 31+ uses BLUETOOTH_SCAN + BLUETOOTH_CONNECT; older versions use
        // BLUETOOTH + BLUETOOTH_ADMIN plus ACCESS_FINE_LOCATION.
        val expected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ScanConnectPermissions
        } else {
            LegacyPermissions
        }

        val requested = getRequestedPermissions(context)
        // filterNot keeps the expected order. Example: on API 34 with only BLUETOOTH_CONNECT
        // requested, missing is [android.permission.BLUETOOTH_SCAN].
        val missing = expected.filterNot(requested::contains)
        // When everything is present the method returns quietly, with no log line and no
        // exception.
        if (missing.isEmpty()) return

        val message = buildString {
            append("Z-Box SDK: app manifest is missing required permissions for API ")
            append(Build.VERSION.SDK_INT)
            append(": ")
            // The list is appended through its toString, so the message shows the missing names in
            // square brackets, separated by commas.
            append(missing)
            append(". ")
            append("Declare them in the app's AndroidManifest.xml ")
            append("(legacy BLUETOOTH/BLUETOOTH_ADMIN/ACCESS_FINE_LOCATION with ")
            append("android:maxSdkVersion=\"30\"). Note they may have been stripped by a ")
            append("tools:node=\"remove\" rule during manifest merging.")
        }

        // Debuggable builds throw so the problem is visible during development;
        // other builds only log it.
        val isDebugBuild = (context.applicationInfo.flags and
            ApplicationInfo.FLAG_DEBUGGABLE) != 0
        if (isDebugBuild) {
            throw IllegalStateException(message)
        } else {
            Log.e("ZboxSdk", message)
        }
    }
}
