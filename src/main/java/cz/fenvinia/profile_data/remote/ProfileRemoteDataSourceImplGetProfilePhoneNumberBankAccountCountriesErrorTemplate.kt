/*
 * Produces the failure returned when the bank account countries request reports GraphQL errors or
 * returns no usable error data. The errors go into the status and a single message into the UI
 * text.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse

// Turns a GraphQL error response into a failure, using a default message when none is given.
class ProfileRemoteDataSourceImplGetProfilePhoneNumberBankAccountCountriesErrorTemplate :
    (GqlErrorResponse?) -> Resource2.Failure<ErrorStatus> {

    override fun invoke(
        response: GqlErrorResponse?
    ): Resource2.Failure<ErrorStatus> {
        // With two errors, only the first one's localized message reaches the UI text, while both
        // stay inside GQLError. When that message is null, or the list is empty, the default text
        // is used. A missing response or a missing error list gives GQLError with an empty list.
        return response?.errors?.let { errors ->
            Resource2.Failure(
                ErrorStatus.GQLError(errors),
                UiText.DynamicString(
                    errors.firstOrNull()?.localizedMessage
                        ?: "Failed to retrieve countries for bank account"
                )
            )
        } ?: Resource2.Failure(
            ErrorStatus.GQLError(emptyList()),
            UiText.DynamicString("Failed to retrieve countries for bank account")
        )
    }
}
