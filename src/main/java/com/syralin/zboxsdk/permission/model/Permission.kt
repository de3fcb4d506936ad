package com.syralin.zboxsdk.permission.model

/**
 * Represents all permission types used by the application.
 *
 * Each permission corresponds to a specific [com.syralin.zboxsdk.permission.delegate.PermissionDelegate]
 * implementation that handles the permission checking and request logic.
 */
enum class Permission {
    /**
     * Bluetooth service availability - checks if Bluetooth is enabled in device settings.
     */
    BLUETOOTH_SERVICE_ON,

    /**
     * Bluetooth hardware permissions - handles BLUETOOTH_CONNECT and BLUETOOTH_SCAN on Android 12+,
     * or the legacy BLUETOOTH permission on earlier versions.
     */
    BLUETOOTH,

    /**
     * Location service availability.
     */
    LOCATION_SERVICE_ON,

    /**
     * Foreground location permission.
     */
    LOCATION_FOREGROUND,

    /**
     * Background location permission.
     */
    LOCATION_BACKGROUND,
}
