/*
 * Produces the failure result for a logout attempt from a possibly null GraphQL error response,
 * pairing the full error list with one readable message.
 */
package cz.fenvinia.onboarding_domain.data.remote

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse

class LogoutErrorMapper : (GqlErrorResponse?) -> Resource2.Failure<ErrorStatus> {
    /**
     * With errors [A, B] the message is A's localized text; a null response, list or text falls
     * back to ERROR_MSG, and a null list becomes empty.
     */
    override fun invoke(response: GqlErrorResponse?): Resource2.Failure<ErrorStatus> =
        Resource2.Failure(
            error = ErrorStatus.GQLError(errors = response?.errors.orEmpty()),
            message = UiText.DynamicString(response?.errors?.firstOrNull()?.localizedMessage ?: ERROR_MSG),
        )

    private companion object {
        private const val ERROR_MSG = "Error occurred when logging out"
    }
}
