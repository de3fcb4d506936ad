/*
 * Marks a confirmation as pick-up or drop-off, separately from ErrorReportType.
 */
package cz.fenvinia.app.zbox.model.db

enum class ZBoxActionConfirmationType {
    PICK_UP,
    DROP_OFF
}
