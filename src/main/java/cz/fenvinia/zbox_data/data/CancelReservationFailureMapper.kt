/*
 * Builds a Resource2 failure from an optional GraphQL error response, keeping every error in the
 * status while showing only the first error's message to the user.
 */
package cz.fenvinia.zbox_data.data

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse

object CancelReservationFailureMapper {
    operator fun invoke(response: GqlErrorResponse?): Resource2.Failure<ErrorStatus> {
        // A null response, a null error list or an empty list all fall back to the fixed
        // cancellation text.
        val msg = response?.errors?.firstOrNull()?.localizedMessage ?: "Failed to cancel reservation."
        val status = ErrorStatus.GQLError(response?.errors ?: emptyList())
        return Resource2.Failure(status, UiText.DynamicString(msg))
    }
}
