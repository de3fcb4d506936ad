/*
 * Builds a Resource2.Failure for a failed consent update from a possibly null GraphQL error
 * response, pairing a GQLError status with a message for display.
 */
package cz.fenvinia.onboarding_domain.data.remote

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse

object UpdateAccountConsentsErrorMapper :
    (GqlErrorResponse?) -> Resource2.Failure<ErrorStatus> {
    /**
     * A null response or null errors list becomes GQLError(emptyList()); for example, a response
     * whose errors list is empty yields that status with the fixed consent message, because
     * firstOrNull returns null.
     */
    override fun invoke(gqlErrorResponse: GqlErrorResponse?): Resource2.Failure<ErrorStatus> {
        // Uses the first error's message, or a fixed message when none is present.
        return Resource2.Failure(
            errorStatus = ErrorStatus.GQLError(gqlErrorResponse?.errors ?: emptyList()),
            message = UiText.DynamicString(
                gqlErrorResponse?.errors?.firstOrNull()?.localizedMessage
                    ?: "Error in updating consent"
            )
        )
    }
}
