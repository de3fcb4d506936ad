/*
 * Keeps a composable lambda that draws one favorite-place preference card with fixed Czech sample
 * text, the preference switched on, a drawable icon and a change handler that ignores input.
 */
package cz.fenvinia.profile_presentation.favorite_places.compose

import androidx.compose.runtime.Composable
import cz.fenvinia.profile_presentation.R

@Composable
private fun renderPreferenceCard() {
    profileFavoritePlacePreferenceCard(
        title = "Co nejdříve do Z-BOXu",
        subtitle = "Preferuji přesměrování na Z-BOX.",
        preference = true,
        iconRes = R.drawable.f,
        onCheckedChange = { }
    )
}

object ComposableSingletonsProfileFavoritePlacePreferenceCard {
    private val preferenceCard: @Composable () -> Unit = { renderPreferenceCard() }
}
