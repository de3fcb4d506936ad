/*
 * Builds a Failure result for the common question request from an optional GraphQL error response,
 * keeping all errors and choosing one cause message.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse

class CommonQuestionFailureMapper :
    (GqlErrorResponse?) -> Resource2.Failure<ErrorStatus> {
    override fun invoke(response: GqlErrorResponse?): Resource2.Failure<ErrorStatus> {
        // A null response or an empty error list yields an empty GQLError and the fixed fallback
        // text; only the first error's localizedMessage is read.
        return Resource2.Failure(
            error = ErrorStatus.GQLError(response?.errors ?: emptyList()),
            causeMessage = UiText.DynamicString(
                response?.errors?.firstOrNull()?.localizedMessage
                    ?: "Failed to get common question.",
            ),
        )
    }
}
