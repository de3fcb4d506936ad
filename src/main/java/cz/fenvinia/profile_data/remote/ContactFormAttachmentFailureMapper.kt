/*
 * Builds a Failure result for the contact form attachment request from an optional GraphQL error
 * response, keeping every error for the error status.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse

class ContactFormAttachmentFailureMapper :
    (GqlErrorResponse?) -> Resource2.Failure<ErrorStatus> {
    override fun invoke(response: GqlErrorResponse?): Resource2.Failure<ErrorStatus> {
        // For two errors with messages A and B, causeMessage is A; if the first message is null or
        // nothing came back, the fixed fallback text is used.
        return Resource2.Failure(
            error = ErrorStatus.GQLError(response?.errors ?: emptyList()),
            causeMessage = UiText.DynamicString(
                response?.errors?.firstOrNull()?.localizedMessage
                    ?: "Error updating account consents",
            ),
        )
    }
}
