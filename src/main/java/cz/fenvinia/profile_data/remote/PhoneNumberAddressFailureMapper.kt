/*
 * Builds the failure result of a phone number address update from an optional GraphQL error
 * response, keeping all reported errors and taking the message from the first one.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse

class PhoneNumberAddressFailureMapper : (GqlErrorResponse?) -> Resource2.Failure<ErrorStatus> {
    /**
     * Null input never throws. If the response is null, the error list is empty. If the first
     * error has no localizedMessage, or there is no first error, the fixed English text is used
     * instead.
     */
    override fun invoke(errorResponse: GqlErrorResponse?): Resource2.Failure<ErrorStatus> {
        return Resource2.Failure(
            error = ErrorStatus.GQLError(errorResponse?.errors ?: emptyList()),
            causeMessage = UiText.DynamicString(
                errorResponse?.errors?.firstOrNull()?.localizedMessage
                    ?: "Failed to update address for phone number"
            ),
        )
    }
}
