/*
 * Two-valued door status of a box, either opened or closed.
 */
package com.syralin.zboxsdk.model.enum_

/**
 * The possible states of the door of the box.
 */
enum class DoorState {
    OPENED, CLOSED
}
