/*
 * Abstracts loading a user profile, with result and error types left open.
 */
package cz.fenvinia.onboarding_domain.domain.use_case

import cz.fenvinia.core.model.Resource2

interface GetUserProfile {
    suspend fun execute(): Resource2<*, *>

}
