/*
 * Kinds of map list entry, each tied to its icon drawable, while UNKNOWN carries -1 instead.
 */
package cz.fenvinia.app.map.model.enums

import cz.fenvinia.app.R

enum class MapListModelTypeEnum(val iconResId: Int) {
    BRANCH_ACTIVE(R.drawable.map_branch_icon),
    BRANCH_DISABLED(R.drawable.map_branch_icon_disabled),
    AUTOCOMPLETE(R.drawable.ic_action_search),
    HISTORY(R.drawable.map_history_icon),
    UNKNOWN(-1)
}
