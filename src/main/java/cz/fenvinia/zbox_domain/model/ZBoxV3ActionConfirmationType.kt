/*
 * Tells whether an action confirmation is for a pickup or a drop-off.
 */
package cz.fenvinia.zbox_domain.model

enum class ZBoxV3ActionConfirmationType {
    PICK_UP,
    DROP_OFF;
}
