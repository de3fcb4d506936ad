package com.syralin.zboxsdk.permission.delegate

import com.syralin.zboxsdk.permission.model.PermissionState

/**
 * Base interface for permission handling delegates.
 *
 * Each delegate implements permission checking and request logic for a specific permission type.
 */
interface PermissionDelegate {

    /**
     * Request the permission with user interaction.
     *
     * Depending on the delegate this either:
     * - Shows the system permission dialog (for Android permissions)
     * - Opens a settings screen (for services like Bluetooth)
     */
    suspend fun requestPermission()

    /**
     * Check the current permission state without user interaction.
     *
     * @return Current permission state (GRANTED, DENIED, or NOT_DETERMINED)
     */
    fun checkPermissionState(): PermissionState
}
