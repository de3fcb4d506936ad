/*
 * Result of adding a recent recipient, reduced to one success flag.
 */
package cz.fenvinia.app.packages.domain.recent_recipients.model

data class AddRecentRecipientResponse(
    val isSuccess: Boolean,
)
