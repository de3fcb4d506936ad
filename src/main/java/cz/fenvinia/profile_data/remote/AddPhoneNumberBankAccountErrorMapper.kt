/*
 * Builds the Resource2.Failure for a failed add of a phone-number bank account from an optional
 * GraphQL error response. It is a class rather than an object, so callers create an instance
 * before invoking it.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse

class AddPhoneNumberBankAccountErrorMapper :
    (GqlErrorResponse?) -> Resource2.Failure<ErrorStatus> {
    override fun invoke(gqlErrorResponse: GqlErrorResponse?): Resource2.Failure<ErrorStatus> {

        // Falls back to the fixed text when the response is null, has no first error, or yields no
        // localized message from that error.
        val errorMessage =
            gqlErrorResponse?.errors?.firstOrNull()?.localizedMessage
                ?: "Failed to add a new bank account"

        // Keeps every error in GQLError, or an empty list when the response is null, while only
        // the first message reaches the UI text.
        return Resource2.Failure(
            error = ErrorStatus.GQLError(gqlErrorResponse?.errors ?: emptyList()),
            causeMessage = UiText.DynamicString(errorMessage)
        )
    }
}
