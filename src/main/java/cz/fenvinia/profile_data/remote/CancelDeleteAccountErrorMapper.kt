/*
 * Builds the Resource2.Failure for a failed cancellation of account deletion. It keeps the raw
 * GraphQL errors and shows the first localized message, so callers must instantiate it before
 * invoking.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse

class CancelDeleteAccountErrorMapper :
    (GqlErrorResponse?) -> Resource2.Failure<ErrorStatus> {
    override fun invoke(gqlErrorResponse: GqlErrorResponse?): Resource2.Failure<ErrorStatus> {

        // A null response, an empty error list or a missing message on the first error all lead to
        // the fixed fallback text.
        val errorMessage =
            gqlErrorResponse?.errors?.firstOrNull()?.localizedMessage
                ?: "Failed to cancel account deletion"

        // A null response still produces a GQLError, holding an empty list instead of null.
        return Resource2.Failure(
            error = ErrorStatus.GQLError(gqlErrorResponse?.errors ?: emptyList()),
            causeMessage = UiText.DynamicString(errorMessage)
        )
    }
}
