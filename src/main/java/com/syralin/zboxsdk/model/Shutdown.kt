package com.syralin.zboxsdk.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class for getter shutdown
 *
 * @property shutdownType Shutdown type integer
 * @property criticalLevel Critical level integer
 * @property operationType Operation type integer
 */
@Serializable
data class Shutdown(
    @SerialName("type")
    val shutdownType: UInt,
    @SerialName("crit")
    val criticalLevel: UInt,
    @SerialName("op_type")
    val operationType: UInt,
)
