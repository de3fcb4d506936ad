/*
 * Holds fixed composable lambdas for the top app bar. topAppBarPreview draws SyralinTopAppBar with
 * a visible title, the BackArrow navigation type and iconButtonActions. iconButtonActions wraps
 * circleIconContent in an IconButton whose click does nothing. emptyActions is the only public
 * member, and it draws nothing.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import cz.fenvinia.core_ui.theme.syralinIcons

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
object ComposableSingletonsAppBarKt {
    /**
     * circleIconContent is declared further down, but this lambda reads it only when it runs,
     * after the object has set every property; moving that read into the object's initializer
     * would run it before circleIconContent is assigned.
     */
    private val iconButtonActions: @Composable RowScope.() -> Unit = {
        val onNavigationClick = { }
        IconButton(
            onClick = onNavigationClick,
            content = circleIconContent
        )
    }

    private val topAppBarPreview: @Composable () -> Unit = {
        SyralinTopAppBar(
            title = "Test title",
            actions = iconButtonActions,
            navigationButtonType = NavigationButtonType.BackArrow,
            titleVisible = true
        )
    }

    val emptyActions: @Composable RowScope.() -> Unit = {

    }

    /**
     * clip comes before background, so the fill is cut to the 32 dp circle; in the reverse order
     * the whole square box would be filled.
     */
    private val circleIconContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(color = Color(color = 0xFFF8E8E6)),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = MaterialTheme.syralinIcons.backArrow(),
                contentDescription = "",
                tint = Color(color = 0xFFBA1B02),
            )
        }
    }
}
