/*
 * Scanner state: stopped, scanning with the Z-BOXes seen, or failed with a message.
 */
package com.syralin.zboxsdk.model

sealed class ScanStatus {
    data object Stopped : ScanStatus()

    data class Scanning(val anotherBoxes: List<Zbox>) : ScanStatus()

    data class Failed(val message: CharSequence) : ScanStatus()
}
