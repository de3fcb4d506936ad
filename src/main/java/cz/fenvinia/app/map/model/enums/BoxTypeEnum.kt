/*
 * Box kinds, each with its stored type text and a description string resource.
 */
package cz.fenvinia.app.map.model.enums

import cz.fenvinia.app.R

enum class BoxTypeEnum(val type: String, val dimensionsResId : Int) {
    ZBOX("zbox", R.string.zbox_desc_bullet_points),
    ZBOT("zbot", R.string.zbot_desc_bullet_points),
    UNKNOWN_BOX("", -1)
}
