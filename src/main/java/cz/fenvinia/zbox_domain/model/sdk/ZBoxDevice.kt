package cz.fenvinia.zbox_domain.model.sdk

import kotlinx.coroutines.flow.StateFlow

/**
 * Representation of scanned ZBox.
 * @property name         Name of the ZBox.
 * @property identifier   Identifier of the ZBox.
 * @property connectionQuality Connection quality of the ZBox.
 */
data class ZBoxDevice(
    val name: String?,
    val identifier: String,
    val connectionQuality: StateFlow<Int>
)
