/*
 * Command categories, each holding a private integer code.
 */
package com.syralin.zboxsdk.model

/**
 * Command types
 */
enum class CommandType(private val value: Int) {
    Dispatch(0x40),
    Pickup(0x80),
    Service(0xC0),
}
