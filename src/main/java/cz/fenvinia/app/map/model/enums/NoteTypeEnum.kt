/*
 * Note kinds for walk, car, public transport and branch id, each paired with a title string
 * resource.
 */
package cz.fenvinia.app.map.model.enums

import androidx.annotation.StringRes
import cz.fenvinia.app.R

enum class NoteTypeEnum (@StringRes val titleResId: Int) {
    WALK(R.string.map_dialog_walk_message_title),
    CAR(R.string.map_dialog_car_message_title),
    PUBLIC_TRANSPORT(R.string.map_dialog_public_transport_message_title),
    BRANCH_ID(R.string.map_dialog_branch_id_message_title)
}
