/*
 * Converts an optional GraphQL error response from requesting account deletion into a
 * Resource2.Failure. The first error's localized message becomes the displayed cause.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse

class DeleteAccountErrorMapper :
    (GqlErrorResponse?) -> Resource2.Failure<ErrorStatus> {
    override fun invoke(gqlErrorResponse: GqlErrorResponse?): Resource2.Failure<ErrorStatus> {

        // Any null step in the chain, including a null response or no first error, selects the
        // fixed fallback text.
        val errorMessage =
            gqlErrorResponse?.errors?.firstOrNull()?.localizedMessage
                ?: "Failed to request account delete"

        // GQLError always gets a non-null list: the response errors, or an empty list.
        return Resource2.Failure(
            error = ErrorStatus.GQLError(gqlErrorResponse?.errors ?: emptyList()),
            causeMessage = UiText.DynamicString(errorMessage)
        )
    }
}
