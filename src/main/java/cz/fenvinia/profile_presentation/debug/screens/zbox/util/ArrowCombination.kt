/*
 * Names the four corners an arrow can point toward, as chosen by resolveArrowCombination.
 */
package cz.fenvinia.profile_presentation.debug.screens.zbox.util

enum class ArrowCombination { TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }
