/*
 * Maps each page item type string to its own positive integer view type, while UNKNOWN_ITEM alone
 * takes -1 and has no type name.
 */
package cz.fenvinia.app.dashboard.model.enums

enum class PageItemEnum(val type: String, val viewType: Int) {
    TITLE("title", 1),
    SUBTITLE("subtitle", 2),
    MESSAGE("message", 3),
    TEXT("text", 4),
    BULLET_LIST_ITEM("bullet_list_item", 5),
    IMAGE("image", 6),
    IMAGE_BIG("image_big", 7),
    IMAGE_MEDIUM("image_medium", 8),
    IMAGE_SMALL("image_small", 9),
    ACTION("action", 10),
    UNKNOWN_ITEM("", -1)
}
