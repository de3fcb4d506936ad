/*
 * Builds a Resource2 failure from an optional GraphQL error response, keeping every error in the
 * status while showing only the first error's message to the user.
 */
package cz.fenvinia.zbox_data.data

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse

object ReserveLockerSlotForPackageFailureMapper {
    operator fun invoke(response: GqlErrorResponse?): Resource2.Failure<ErrorStatus> {
        val msg = response?.errors?.firstOrNull()?.localizedMessage ?: "Failed to reserve locker slot."
        // With no response or no error list the status still gets an empty list, so it never holds
        // null.
        val status = ErrorStatus.GQLError(response?.errors ?: emptyList())
        return Resource2.Failure(status, UiText.DynamicString(msg))
    }
}
