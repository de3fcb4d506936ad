/*
 * Lists the three operations a box can be asked to perform.
 */
package com.syralin.zboxsdk.model.enum_

/**
 * Supported commands
 */
enum class Command {
    DISPATCH,

    DISPATCH_CANCEL,

    PICKUP
}
