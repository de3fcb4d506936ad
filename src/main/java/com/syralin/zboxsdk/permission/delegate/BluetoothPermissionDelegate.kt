/*
 * Requests and checks the runtime Bluetooth permissions from getPermissions; the activity is
 * resolved lazily, so it is only needed when a request is made or a rationale is queried.
 */
package com.syralin.zboxsdk.permission.delegate

import android.app.Activity
import android.content.Context
import com.syralin.zboxsdk.permission.PermissionRequestException
import com.syralin.zboxsdk.permission.extension.checkPermissions
import com.syralin.zboxsdk.permission.extension.requestPermissions
import com.syralin.zboxsdk.permission.model.PermissionState

/**
 * Handles Bluetooth permissions.
 */
internal class BluetoothPermissionDelegate(
    private val context: Context,
    private val activity: Lazy<Activity>,
) : PermissionDelegate {

    override suspend fun requestPermission() {
        activity.value.requestPermissions(getPermissions()) {
            // A failure to launch the request becomes PermissionRequestException, which leaves
            // requestPermission.
            throw PermissionRequestException("BLUETOOTH")
        }
    }

    override fun checkPermissionState(): PermissionState =
        checkPermissions(context, activity, getPermissions())
}
