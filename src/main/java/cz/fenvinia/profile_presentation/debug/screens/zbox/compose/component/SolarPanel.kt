/*
 * Renders a horizontal strip of one or two identical solar panel images on the zbox layout
 * background, picking the dark or light drawable from the system theme. When two are shown, a 1 dp
 * spacer separates them.
 */
package cz.fenvinia.profile_presentation.debug.screens.zbox.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cz.fenvinia.core_ui.R
import cz.fenvinia.core_ui.components.horizontalSpacer
import cz.fenvinia.core_ui.theme.component_color.getComponentColors

@Composable
fun SolarPanel(
    isDouble: Boolean,
) {
    // Read during composition, so a system theme change recomposes with the other drawable.
    val isDarkTheme = isSystemInDarkTheme()
    val image = if(isDarkTheme) {
        R.drawable.solar_panel_dark
    } else {
        R.drawable.solar_panel_light
    }
    // isDouble true gives 2 images (i = 0, 1); false gives 1 (i = 0).
    val count = if(isDouble) 2 else 1
    Row(
        modifier = Modifier
            .background(color = MaterialTheme.getComponentColors().zboxLayout.color)
            .padding(start = 2.dp, top = 1.dp, end = 2.dp, bottom = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (i in 0 until count) {
            Image(
                painter = painterResource(id = image),
                contentDescription = "",
                contentScale = ContentScale.Crop
            )
            // Gap between the two panels
            if(isDouble) {
                // Only i = 0 gets a spacer, so with two panels the gap lands between them and
                // nothing trails the second image.
                if(i != 1){
                    horizontalSpacer(width = 1.dp)
                }
            }
        }
    }
}
