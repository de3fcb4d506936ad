/*
 * Names the two app bar positions, top and bottom.
 */
package cz.fenvinia.core_ui.util

enum class AppBarType { TOP_BAR, BOTTOM_BAR }
