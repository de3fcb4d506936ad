/*
 * A three-valued state shared by all delegates and the service; isNotGranted folds NOT_DETERMINED
 * and DENIED into one answer.
 */
package com.syralin.zboxsdk.permission.model

/**
 * Represents the current state of a permission within the app.
 *
 * - [NOT_DETERMINED]: permission state has not been determined
 * - [GRANTED]: permission has been granted by the user
 * - [DENIED]: permission has been denied
 */
enum class PermissionState {
    /**
     * Permission state has not been determined.
     */
    NOT_DETERMINED,

    /**
     * Permission has been granted.
     */
    GRANTED,

    /**
     * Permission has been denied.
     */
    DENIED,
    ;

    /**
     * Returns true if the permission is not granted.
     */
    fun isNotGranted(): Boolean {
        // True for both NOT_DETERMINED and DENIED, so callers need not tell the two apart.
        return this != GRANTED
    }
}
