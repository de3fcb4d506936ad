/*
 * Produces a Resource2.Failure for a failed phone number verification from a possibly null GraphQL
 * error response, with a GQLError status and a message for display.
 */
package cz.fenvinia.onboarding_domain.data.remote

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse

object VerifyPhoneNumberErrorMapper :
    (GqlErrorResponse?) -> Resource2.Failure<ErrorStatus> {
    /**
     * Null input or a null errors list gives GQLError(emptyList()); with no first error, the fixed
     * phone number message is shown instead of a server message.
     */
    override fun invoke(gqlErrorResponse: GqlErrorResponse?): Resource2.Failure<ErrorStatus> {
        // Uses the first error's message, or a fixed message when none is present.
        return Resource2.Failure(
            errorStatus = ErrorStatus.GQLError(gqlErrorResponse?.errors ?: emptyList()),
            message = UiText.DynamicString(
                gqlErrorResponse?.errors?.firstOrNull()?.localizedMessage
                    ?: "Error verifying phone number"
            )
        )
    }
}
