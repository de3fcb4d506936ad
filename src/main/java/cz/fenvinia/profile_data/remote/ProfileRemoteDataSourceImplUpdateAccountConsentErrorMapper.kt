/*
 * Builds the Failure result returned when updating account consents fails, starting from an
 * optional GqlErrorResponse.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse

class ProfileRemoteDataSourceImplUpdateAccountConsentErrorMapper :
    (GqlErrorResponse?) -> Resource2.Failure<ErrorStatus> {
    override fun invoke(errorResponse: GqlErrorResponse?): Resource2.Failure<ErrorStatus> {
        // The fixed text is used when the response is null, its error list is null or empty, or
        // the first error has no localized message.
        val message = errorResponse?.errors?.firstOrNull()?.localizedMessage ?: "Error updating account consents"
        // A null response or null list becomes an empty list, so GQLError always gets a non-null
        // list.
        return Resource2.Failure(
            ErrorStatus.GQLError(errorResponse?.errors ?: emptyList()),
            UiText.DynamicString(message)
        )
    }
}
