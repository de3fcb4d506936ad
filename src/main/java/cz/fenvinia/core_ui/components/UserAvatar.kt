/*
 * Draws a circular avatar with the user's initials, scaling the text to the avatar size and
 * applying an online marker through a modifier. The second overload forwards to the first and
 * passes an empty string instead of the initials while loading. Its isLoading defaults to
 * isShimmer, and the online state and size keep their defaults.
 */
package cz.fenvinia.core_ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cz.fenvinia.core_ui.extension.onlineIndicator
import cz.fenvinia.core_ui.theme.component_color.syralinColors

/**
 * The size sets both the box and the font. The initials are drawn at a quarter of it, so the
 * default 64.dp gives 16.sp text.
 */
@Composable
public fun UserAvatar(
    userInitials: String,
    isOnline: Boolean = false,
    size: Dp = 64.dp
) {

    // The clip comes before the background so the fill takes the circle's shape. onlineIndicator
    // is applied last, with isOnline.
    Box(
        modifier = Modifier
            .size(size)
            .clip(CircleShape)
            .background(color = MaterialTheme.syralinColors.userAvatarColors.backgroundColor)
            .aspectRatio(1f)
            .onlineIndicator(isOnline),
        contentAlignment = Alignment.Center
    ) {
        // The line height stays fixed at 22.sp while the font size scales with the avatar size.
        Text(
            text = userInitials,
            color = MaterialTheme.syralinColors.userAvatarColors.textColor,
            style = TextStyle(
                fontSize = (size.value / 4).sp,
                fontWeight = FontWeight(510),
                lineHeight = 22.sp
            ),
        )
    }
}

/** The avatar under the names the profile screens call; while loading the initials are left out. */
@Composable
fun UserAvatar(initials: String, isShimmer: Boolean = false, isLoading: Boolean = isShimmer) =
    UserAvatar(userInitials = if (isLoading) "" else initials)
