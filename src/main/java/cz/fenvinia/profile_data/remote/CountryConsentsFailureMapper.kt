/*
 * Builds Failure results from optional GraphQL error responses for two consent operations, reading
 * country consents and updating them; both classes apply the same rule and differ only in fallback
 * text.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse

class CountryConsentsFailureMapper :
    (GqlErrorResponse?) -> Resource2.Failure<ErrorStatus> {
    override fun invoke(response: GqlErrorResponse?): Resource2.Failure<ErrorStatus> {
        // The error status always carries the full list, empty when the response is null; the
        // message comes from the first error's localizedMessage, else the fallback.
        return Resource2.Failure(
            error = ErrorStatus.GQLError(response?.errors ?: emptyList()),
            causeMessage = UiText.DynamicString(
                response?.errors?.firstOrNull()?.localizedMessage
                    ?: "Failed to retrieve consents for the account.",
            ),
        )
    }
}

/**
 * Used for the update case; same mapping rule as above, so a null errorResponse gives an empty
 * GQLError and the update fallback text.
 */
class UpdateCountryConsentsFailureMapper : (GqlErrorResponse?) -> Resource2.Failure<ErrorStatus> {

    override fun invoke(errorResponse: GqlErrorResponse?): Resource2.Failure<ErrorStatus> {
        return Resource2.Failure(
            error = ErrorStatus.GQLError(errorResponse?.errors ?: emptyList()),
            causeMessage = UiText.DynamicString(
                errorResponse?.errors?.firstOrNull()?.localizedMessage
                    ?: "Failed to update consents for the account"
            )
        )
    }
}
