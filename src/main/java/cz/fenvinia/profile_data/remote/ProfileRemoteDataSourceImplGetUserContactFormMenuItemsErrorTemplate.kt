/*
 * Creates the failure result for the contact form menu items request from an optional GraphQL
 * error response, keeping the errors and choosing a display message.
 */
package cz.fenvinia.profile_data.remote

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse

// Turns a GraphQL error response into a failure, using a default message when none is given.
class ProfileRemoteDataSourceImplGetUserContactFormMenuItemsErrorTemplate :
    (GqlErrorResponse?) -> Resource2.Failure<ErrorStatus> {

    override fun invoke(
        response: GqlErrorResponse?
    ): Resource2.Failure<ErrorStatus> {
        // The message comes from the first error's localized message, with the fixed text as
        // fallback. With errors [a, b], GQLError holds both and the UI shows only a's message. A
        // null response or a null list yields an empty GQLError and the fixed text.
        return response?.errors?.let { errors ->
            Resource2.Failure(
                ErrorStatus.GQLError(errors),
                UiText.DynamicString(
                    errors.firstOrNull()?.localizedMessage
                        ?: "Error updating account consents"
                )
            )
        } ?: Resource2.Failure(
            ErrorStatus.GQLError(emptyList()),
            UiText.DynamicString("Error updating account consents")
        )
    }
}
