/*
 * Outcome of an action, and Success is its only value.
 */
package com.syralin.zboxsdk.model

enum class ActionResult {
    Success,
}
