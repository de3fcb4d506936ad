/*
 * Keeps a composable lambda that stacks two branch cards in a column with the same sample name and
 * address, so their flag combinations can be compared; both click handlers do nothing.
 */
package cz.fenvinia.profile_presentation.favorite_places.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Composable
private fun renderFavoritePlacesCard() {
    Column {
        // Shows the currently chosen, enabled card at position 1, flagged as the last content of
        // its group.
        DefaultBranchDataCard(
            branchName = "Obchod Na Rohu",
            branchAddress = "Dlouhá 12, Lhota 100 00",
            branchPosition = 1,
            currentlyChosenBranch = true,
            firstContent = false,
            lastContent = true,
            shape = RoundedCornerShape(12.dp),
            enabled = true,
            onCardClick = ::onFirstCardClick
        )
        // Gives the opposite value for every flag above: position 0, not chosen, first content and
        // disabled, with the same rounded 12 dp shape.
        DefaultBranchDataCard(
            branchName = "Obchod Na Rohu",
            branchAddress = "Dlouhá 12, Lhota 100 00",
            branchPosition = 0,
            currentlyChosenBranch = false,
            firstContent = true,
            lastContent = false,
            shape = RoundedCornerShape(12.dp),
            enabled = false,
            onCardClick = ::onSecondCardClick
        )
    }
}

private fun onFirstCardClick() {
    // no-op
}

private fun onSecondCardClick() {
    // no-op
}

object ComposableSingletonsProfileFavoritePlacesCard {
    private val favoritePlacesCard: @Composable () -> Unit = { renderFavoritePlacesCard() }
}
