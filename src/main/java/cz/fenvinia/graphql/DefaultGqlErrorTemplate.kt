/*
 * Turns a GraphQL error response into a failure carrying every returned error and a message taken
 * from the first error's localized text.
 */
package cz.fenvinia.graphql

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse

/**
 * Maps a GQL error response to a failure, falling back to the default message
 */
class DefaultGqlErrorTemplate : (GqlErrorResponse?) -> Resource2.Failure<ErrorStatus> {
    /**
     * Must be set before invoke whenever the response, its error list or the first error's
     * localized message is absent; otherwise lateinit throws.
     */
    lateinit var defaultMessage: () -> String

    override fun invoke(response: GqlErrorResponse?): Resource2.Failure<ErrorStatus> {
        val message =
            response?.errors?.firstOrNull()?.localizedMessage ?: defaultMessage()

        return Resource2.Failure(
            ErrorStatus.GQLError(response?.errors ?: emptyList()),
            UiText.DynamicString(message)
        )
    }
}
