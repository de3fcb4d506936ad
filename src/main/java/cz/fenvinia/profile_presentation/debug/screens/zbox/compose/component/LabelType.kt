/*
 * Closed set of label directions: columns run top-to-bottom or bottom-to-top, and rows run
 * left-to-right or right-to-left.
 */
package cz.fenvinia.profile_presentation.debug.screens.zbox.compose.component

sealed interface LabelType {
    sealed interface Column : LabelType {
        data object TopToBottom : Column
        data object BottomToTop : Column
    }

    sealed interface Row : LabelType {
        data object LeftToRight : Row
        data object RightToLeft : Row
    }
}
