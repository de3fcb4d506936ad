package cz.fenvinia.core_ui.components

/**
 * One entry in a sheet option list.
 *
 * @property labelRes string resource shown as the row label.
 * @property iconRes optional drawable resource shown as a leading icon.
 * @property action value handed back to the caller when the row is tapped.
 */
public data class SheetOption<A>(
    val labelRes: Int,
    val iconRes: Int? = null,
    val action: A,
)
