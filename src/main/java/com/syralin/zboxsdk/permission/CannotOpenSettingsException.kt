package com.syralin.zboxsdk.permission

/**
 * Exception thrown when the settings cannot be opened.
 *
 * @param permissionName the name of the permission whose settings cannot be opened.
 */
class CannotOpenSettingsException(
    permissionName: String
) : Exception("Cannot open settings for permission $permissionName.")
