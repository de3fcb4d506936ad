/*
 * Defines four navigationTile samples, all using arrowIcon and a click that does nothing, that
 * vary which of value and description are passed.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import cz.fenvinia.core_ui.theme.syralinIcons

object ComposableSingletonsNavigationTileKt {
    /**
     * Each text repeats one word many times, giving strings far longer than those in the other
     * samples.
     */
    private val tileWithLongTexts: @Composable () -> Unit = {
        navigationTile(
            painter = MaterialTheme.syralinIcons.arrowIcon(),
            title = "Title Title Title Title Title Title Title Title Title Title Title ",
            value = "Value Value Value Value Value Value Value Value Value Value Value Value ",
            description = "Description Description Description Description Description Description Description",
            onClick = { }
        )
    }

    /**
     * value and description are omitted, so navigationTile's default arguments apply to both.
     */
    private val tileTitleOnly: @Composable () -> Unit = {
        navigationTile(
            painter = MaterialTheme.syralinIcons.arrowIcon(),
            title = "Title",
            onClick = { }
        )
    }

    private val tileWithAllTexts: @Composable () -> Unit = {
        navigationTile(
            painter = MaterialTheme.syralinIcons.arrowIcon(),
            title = "Title",
            value = "Value",
            description = "Description",
            onClick = { }
        )
    }

    /**
     * Only description is omitted here, which places this sample between tileTitleOnly and
     * tileWithAllTexts.
     */
    private val tileWithoutDescription: @Composable () -> Unit = {
        navigationTile(
            painter = MaterialTheme.syralinIcons.arrowIcon(),
            title = "Title",
            value = "Value",
            onClick = { }
        )
    }
}
