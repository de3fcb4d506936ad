/*
 * Bundles one bottom bar entry's destination id, icon, text and click callback as plain values.
 */
package cz.fenvinia.core_ui.components

data class SyralinBottomBarItem(
    val destinationId: Int,
    val icon: Int,
    val text: Int,
    val onClick: () -> Unit,
)
