/*
 * Wraps the preference type that was in place before a change, for rolling back to it.
 */
package cz.fenvinia.profile_presentation.favorite_places

import cz.fenvinia.profile_domain.model.favorite_places.PreferenceType

data class PendingRollbackData(
    val originalPreference: PreferenceType
)
