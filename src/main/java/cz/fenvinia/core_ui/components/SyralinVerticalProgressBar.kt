package cz.fenvinia.core_ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cz.fenvinia.core_ui.theme.spacing

/**
Creates a vertical progress bar with a status icon and a divider line that spans the full height of the layout.
@param isLast If true, the divider is not displayed.
@param isSuccess Determines whether to show the success or error icon.
@param successIcon Resource ID of the icon to display for success.
@param errorIcon Resource ID of the icon to display for failure.
@param modifier [Modifier] to modify the layout of the progress bar.
@param dividerColor Divider color
@param content The content to display in the progress bar.
 */
@Composable
fun SyralinVerticalProgressBar(
    isLast: Boolean,
    isSuccess: Boolean,
    successIcon: Int,
    errorIcon: Int,
    dividerColor: Color,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    val icon = if (isSuccess) successIcon else errorIcon
    // IntrinsicSize.Min bounds the row to its children's intrinsic height, so the divider's
    // fillMaxHeight stretches only as far as the content rather than to the parent's maximum
    // height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weights 1 and 9 split the width one tenth to the icon column and nine tenths to the
        // content, e.g. 300dp gives 30dp and 270dp.
        Box(
            modifier = Modifier
                // divider goes through entire column
                .fillMaxHeight()
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Applied as horizontal padding around the icon: medium spacing for the success
                // icon, small for the error icon.
                val topMargin =
                    if (isSuccess) MaterialTheme.spacing.medium else MaterialTheme.spacing.small
                Image(
                    painter = painterResource(icon),
                    contentDescription = "Status Icon",
                    modifier = Modifier.padding(horizontal = topMargin),
                    contentScale = ContentScale.FillBounds
                )
                // The last step has no connecting line below its icon.
                if (!isLast) {
                    // divider fills the remaining height below the icon
                    VerticalDivider(
                        modifier = Modifier
                            .width(1.dp)
                            .fillMaxHeight(),
                        color = dividerColor
                    )
                }
            }
        }
        Box(
            modifier = Modifier
                .weight(9f)
                .padding(
                    start = MaterialTheme.spacing.medium,
                    end = MaterialTheme.spacing.medium
                ),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}

/** The progress bar under the name the package tracking screen calls, with its arguments in the same order. */
@Composable
fun VerticalProgressBar(
    currentState: Boolean,
    targetState: Boolean,
    defaultIconResId: Int,
    finalIconResId: Int,
    gradientColors: Color,
    rightLabelText: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) = SyralinVerticalProgressBar(currentState, targetState, defaultIconResId, finalIconResId, gradientColors, rightLabelText, modifier)
