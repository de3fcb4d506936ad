/*
 * Wraps a possibly null GraphQL error response from email verification into a Resource2.Failure
 * with a GQLError status and a message for display.
 */
package cz.fenvinia.onboarding_domain.data.remote

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse

object VerifyEmailErrorMapper : (GqlErrorResponse?) -> Resource2.Failure<ErrorStatus> {
    /**
     * When the response or its errors list is null, the status gets an empty list rather than
     * null, and the message uses the fixed email text.
     */
    override fun invoke(gqlErrorResponse: GqlErrorResponse?): Resource2.Failure<ErrorStatus> {
        // Uses the first error's message, or a fixed message when none is present.
        return Resource2.Failure(
            errorStatus = ErrorStatus.GQLError(gqlErrorResponse?.errors ?: emptyList()),
            message = UiText.DynamicString(
                gqlErrorResponse?.errors?.firstOrNull()?.localizedMessage
                    ?: "Error verifying email"
            )
        )
    }
}
