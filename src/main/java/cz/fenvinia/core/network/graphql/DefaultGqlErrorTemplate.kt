/*
 * Turns a GraphQL error response into a failed result that carries every error, or an empty list
 * for a null response, plus one message to show.
 */
package cz.fenvinia.core.network.graphql

import cz.fenvinia.core.model.Resource2
import cz.fenvinia.core.model.UiText
import cz.fenvinia.core.model.errorhandling.ErrorStatus
import cz.fenvinia.core.model.errorhandling.graphql.GqlErrorResponse

internal class DefaultGqlErrorTemplate : (GqlErrorResponse?) -> Resource2.Failure<*> {
    /**
     * This must be set before any invoke that finds no usable first-error message, because reading
     * it while unset throws UninitializedPropertyAccessException.
     */
    lateinit var fallbackMessage: () -> String

    // Uses the first error's message, or fallbackMessage when there is none.
    override fun invoke(response: GqlErrorResponse?): Resource2.Failure<*> = Resource2.Failure(
        ErrorStatus.GQLError(response?.errors ?: listOf()),
        UiText.DynamicString(response?.errors?.firstOrNull()?.localizedMessage ?: fallbackMessage())
    )
}
