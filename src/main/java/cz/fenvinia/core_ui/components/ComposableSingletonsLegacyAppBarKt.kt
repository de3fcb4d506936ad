/*
 * Holds a back icon composable that loads the R.drawable.c painter and gives it the content
 * description Back for accessibility services.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import cz.fenvinia.core_ui.R

object ComposableSingletonsLegacyAppBarKt {
    private val backIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.c),
            contentDescription = "Back"
        )
    }
}
