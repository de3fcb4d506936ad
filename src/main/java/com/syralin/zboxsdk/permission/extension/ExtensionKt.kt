/*
 * Shared helpers for the delegates: checkPermissions folds per-permission results into one
 * PermissionState, while startSettingsIntent and requestPermissions launch a settings screen or
 * the system permission dialog and pass any launch failure to a callback.
 */
@file:JvmName("ExtensionKt")

package com.syralin.zboxsdk.permission.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.syralin.zboxsdk.permission.model.PermissionState

internal fun checkPermissions(
    context: Context,
    activity: Lazy<Activity>,
    permissions: List<String>,
): PermissionState {
    // An empty list counts as granted, so the activity is never touched.
    if (permissions.isEmpty()) return PermissionState.GRANTED
    val results = permissions.map { permission ->
        ContextCompat.checkSelfPermission(context, permission)
    }
    return if (results.any { it != PackageManager.PERMISSION_GRANTED }) {
        // A rationale is only due after an earlier denial, so it tells DENIED apart from NOT_DETERMINED
        runCatching {
            // Example: with connect granted and scan not granted, a true rationale for any
            // permission gives DENIED; false, or any exception while resolving the activity or
            // asking, gives NOT_DETERMINED.
            permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity.value, it) }
        }
            .onFailure { it.printStackTrace() }
            .getOrNull().let {
                when (it) {
                    false, null -> PermissionState.NOT_DETERMINED
                    true -> PermissionState.DENIED
                }
            }
    } else {
        PermissionState.GRANTED
    }
}

/**
 * Starts an Android settings intent, safely handling any exceptions during startup.
 *
 * @param action the [Intent] action to perform (e.g., [android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS])
 * @param uri optional [Uri] to use as the intent data (e.g., `package:com.example.app`)
 * @param onError callback invoked with the exception when the intent cannot be started.
 */
internal fun Context.startSettingsIntent(
    action: String,
    uri: Uri? = null,
    onError: (Exception) -> Unit,
) {
    try {
        val intent = Intent(action).apply {
            // NEW_TASK lets the screen start from a context that is not an Activity; assigning it
            // replaces any other flags.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            uri?.let { data = it }
        }
        startActivity(intent)
    } catch (e: Exception) {
        onError(e)
    }
}

internal fun Activity.requestPermissions(permissions: List<String>, onError: (Throwable) -> Unit) {
    runCatching {
        // The same request code is sent on every call, and the user's answer is not returned here;
        // it shows up later through checkPermissions.
        ActivityCompat.requestPermissions(
            this,
            permissions.toTypedArray(),
            0x64,
        )
    }.onFailure {
        onError(it)
    }
}
