/*
 * Describes a Z-BOX by name and id; readiness, availability and the untyped state flow are
 * nullable, so callers must handle unknown values.
 */
package com.syralin.zboxsdk.model

import kotlinx.coroutines.flow.StateFlow

/**
 * Zbox
 *
 * @property name Z-BOX name
 * @property id Z-BOX Id
 * @property isReady Is Z-BOX ready for connection
 * @property isAvailable Is Z-BOX available
 * @property stateFlow State flow of the Z-BOX
 */
interface Zbox {
    val name: String
    val id: String
    val isReady: Boolean?
    val isAvailable: Boolean?
    val stateFlow: StateFlow<Int>
}
