/*
 * Builds the failure result for the documents request from an optional GraphQL error response. It
 * keeps the reported errors in the status and picks one user-facing message.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse

// Turns a GraphQL error response into a failure, using a default message when none is given.
class ProfileRemoteDataSourceImplGetProfileDocumentsErrorTemplate :
    (GqlErrorResponse?) -> Resource2.Failure<ErrorStatus> {

    override fun invoke(
        response: GqlErrorResponse?
    ): Resource2.Failure<ErrorStatus> {
        // A null response or a null error list skips the let block and gives a failure with an
        // empty error list. A non-null but empty list is kept as is, and the message falls back
        // because firstOrNull returns null.
        return response?.errors?.let { errors ->
            Resource2.Failure(
                ErrorStatus.GQLError(errors),
                UiText.DynamicString(
                    errors.firstOrNull()?.localizedMessage
                        ?: "Failed to retrieve documents."
                )
            )
        } ?: Resource2.Failure(
            ErrorStatus.GQLError(emptyList()),
            UiText.DynamicString("Failed to retrieve documents.")
        )
    }
}
