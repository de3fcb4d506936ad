/*
 * Maps confirmation types to the stored integers 1 and 2 and back again.
 */
package cz.fenvinia.zbox_data.model.db

import cz.fenvinia.zbox_domain.model.ZBoxV3ActionConfirmationType

class ZBoxConfirmationTypeConverter {
    fun toValue(type: ZBoxV3ActionConfirmationType): Int =
        when (type) {
            ZBoxV3ActionConfirmationType.PICK_UP -> 1
            ZBoxV3ActionConfirmationType.DROP_OFF -> 2
        }

    // Unknown stored values fall back to PICK_UP.
    fun fromValue(value: Int): ZBoxV3ActionConfirmationType =
        when (value) {
            // Codes must match toValue exactly, or stored rows decode to the wrong type.
            1 -> ZBoxV3ActionConfirmationType.PICK_UP
            2 -> ZBoxV3ActionConfirmationType.DROP_OFF
            else -> ZBoxV3ActionConfirmationType.PICK_UP
        }
}
