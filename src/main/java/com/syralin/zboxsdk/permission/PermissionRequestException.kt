package com.syralin.zboxsdk.permission

/**
 * Exception thrown when the permission request fails.
 *
 * @param permissionName the name of the permission that failed to be requested.
 */
class PermissionRequestException(
    permissionName: String
) : Exception("Failed to request $permissionName permission.")
