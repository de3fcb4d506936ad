/*
 * Builds a Failure result for the planned account delete request from an optional GraphQL error
 * response, keeping every error for the error status.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse

class PlannedDeleteAccountFailureMapper :
    (GqlErrorResponse?) -> Resource2.Failure<ErrorStatus> {
    override fun invoke(response: GqlErrorResponse?): Resource2.Failure<ErrorStatus> {
        // A null response or an empty list gives an empty GQLError and the fallback text;
        // otherwise the first error's localizedMessage becomes the cause message.
        return Resource2.Failure(
            error = ErrorStatus.GQLError(response?.errors ?: emptyList()),
            causeMessage = UiText.DynamicString(
                response?.errors?.firstOrNull()?.localizedMessage
                    ?: "Failed to request account delete",
            ),
        )
    }
}
