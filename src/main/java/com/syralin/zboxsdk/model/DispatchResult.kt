/*
 * Possible outcomes of a dispatch command, including cancellation and user confirmation.
 */
package com.syralin.zboxsdk.model

/**
 * Represents the result of a dispatch command.
 */
enum class DispatchResult {
    DISPATCHED,
    CANCELLED,
    DISPATCH_DONE,
    CONFIRMED_BY_USER,
}
