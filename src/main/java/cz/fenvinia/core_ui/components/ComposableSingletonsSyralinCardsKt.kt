/*
 * Places SyralinElevatedCard inside a Box and fills the card with cardText, a padded paragraph of
 * filler text.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsSyralinCardsKt {
    /**
     * It is declared with ColumnScope as receiver so that it matches the card's content parameter
     * type. The 16 dp padding here sits inside the card, separate from the 16 dp applied to the
     * card itself.
     */
    private val cardText: @Composable ColumnScope.() -> Unit = {
        Text(
            modifier = Modifier.padding(all = 16.dp),
            text = "Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Sed ac dolor sit amet purus malesuada congue. Quis autem vel eum iure reprehenderit qui in ea voluptate velit esse quam nihil molestiae consequatur, vel illum qui dolorem eum fugiat quo voluptas nulla pariatur? Quisque tincidunt scelerisque libero.",
        )
    }

    /**
     * The Box gets an empty Modifier, so its size follows its content.
     */
    private val elevatedCardPreview: @Composable () -> Unit = {
        Box(
            modifier = Modifier
        ) {
            SyralinElevatedCard(
                modifier = Modifier.padding(all = 16.dp),
                content = cardText
            )
        }
    }
}
