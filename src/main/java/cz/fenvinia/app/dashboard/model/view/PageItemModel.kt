/*
 * One page content item whose fields all have defaults, the RED button style and empty strings,
 * while type holds the item type string.
 */
package cz.fenvinia.app.dashboard.model.view

import cz.fenvinia.app.dashboard.model.enums.ButtonTypeEnum

data class PageItemModel(
    val buttonType: ButtonTypeEnum = ButtonTypeEnum.RED,
    val caption: String = "",
    val imageUrl: String = "",
    val sizeTitle: String = "",
    val sizeValue: String = "",
    val text: String = "",
    val type: String = "",
    val url: String = "",
    val weightTitle: String = "",
    val weightValue: String = ""
)
