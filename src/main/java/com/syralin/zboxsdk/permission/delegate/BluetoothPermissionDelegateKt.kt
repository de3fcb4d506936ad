/*
 * Picks the Bluetooth permissions once, when this file's class loads: connect and scan on Android
 * 12 (S) and later, and the legacy BLUETOOTH permission before that.
 */
@file:JvmName("BluetoothPermissionDelegateKt")

package com.syralin.zboxsdk.permission.delegate

import android.Manifest
import android.os.Build

private val permissions: List<String> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        listOf(
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN,
        )
    } else {
        listOf(
            @Suppress("DEPRECATION")
            Manifest.permission.BLUETOOTH,
        )
    }

internal fun getPermissions(): List<String> = permissions
