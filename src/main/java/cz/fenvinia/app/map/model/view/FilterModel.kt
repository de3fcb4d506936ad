package cz.fenvinia.app.map.model.view

import android.graphics.drawable.Drawable

/**
 * Holds one filter's optional icon, numeric id, checked flag and tag, all mutable.
 */
data class FilterModel(
    var iconDrawable: Drawable?,
    var id: Int,
    var isChecked: Boolean,
    var tag: TagModel
)
