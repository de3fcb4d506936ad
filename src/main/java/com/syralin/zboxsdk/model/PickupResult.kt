/*
 * Enumerates the three outcomes a pickup can end with.
 */
package com.syralin.zboxsdk.model

enum class PickupResult {
    UNLOADED,
    UNCLOSED,
    CONFIRMED_BY_USER
}
