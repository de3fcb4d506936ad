/*
 * Treats Bluetooth being switched on as a permission. The state is read from the adapter, and a
 * request only opens the system Bluetooth settings screen, so a later check shows whether the user
 * turned it on.
 */
package com.syralin.zboxsdk.permission.delegate

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.provider.Settings
import com.syralin.zboxsdk.permission.CannotOpenSettingsException
import com.syralin.zboxsdk.permission.extension.startSettingsIntent
import com.syralin.zboxsdk.permission.model.PermissionState

/**
 * Handles Bluetooth service availability checks and redirects user to settings if Bluetooth is not enabled.
 */
internal class BluetoothServicePermissionDelegate(
    private val context: Context,
    private val adapter: BluetoothAdapter?,
) : PermissionDelegate {

    override suspend fun requestPermission() {
        openBluetoothSettings()
    }

    override fun checkPermissionState(): PermissionState =
        when {
            // A null adapter and a switched-off one both give DENIED.
            adapter?.isEnabled == true -> PermissionState.GRANTED
            else -> PermissionState.DENIED
        }

    fun openBluetoothSettings() {
        context.startSettingsIntent(
            action = Settings.ACTION_BLUETOOTH_SETTINGS,
            onError = { throw CannotOpenSettingsException("BLUETOOTH_SERVICE_ON") },
        )
    }
}
