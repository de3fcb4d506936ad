/*
 * Contract for a callable use case that returns a nullable UUID.
 */
package cz.fenvinia.profile_domain.use_case.contact_form

import java.util.UUID

interface EnqueueWorkRequestToSendContactFormResult {
    operator fun invoke(): UUID?
}
