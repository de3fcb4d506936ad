/*
 * Immutable result carrying a logout flag, a scheduled deletion timestamp and a message.
 */
package cz.fenvinia.profile_domain.model.user

import java.time.OffsetDateTime

data class ProfilePlannedDeleteAccountResponse(
    val shouldLogout: Boolean,
    val plannedDateOfDeletion: OffsetDateTime,
    val message: String
)
