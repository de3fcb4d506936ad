/*
 * Builds the failure result of a favorite places update from an optional GraphQL error response,
 * keeping every reported error and a message that can be shown to the user.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse

class FavoritePlacesFailureMapper : (GqlErrorResponse?) -> Resource2.Failure<ErrorStatus> {

    /**
     * Every input returns a Failure. A null response gives an empty error list. A null response,
     * an empty list or a first error with no localizedMessage falls back to the fixed English
     * text.
     */
    override fun invoke(errorResponse: GqlErrorResponse?): Resource2.Failure<ErrorStatus> {
        return Resource2.Failure(
            error = ErrorStatus.GQLError(errorResponse?.errors ?: emptyList()),
            causeMessage = UiText.DynamicString(
                errorResponse?.errors?.firstOrNull()?.localizedMessage
                    ?: "Error updating account favorite places"
            ),
        )
    }
}
