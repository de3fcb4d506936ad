/*
 * Public entry point for reading a Permission's current state without user interaction.
 */
package com.syralin.zboxsdk.permission.service

import com.syralin.zboxsdk.permission.model.Permission
import com.syralin.zboxsdk.permission.model.PermissionState

/**
 * Core permission service for checking permission states.
 */
public interface PermissionsService {

    /**
     * Checks the current state of the specified permission.
     */
    public fun checkPermission(permission: Permission): PermissionState

    /**
     * The empty companion gives a receiver for extension functions.
     */
    public companion object
}
