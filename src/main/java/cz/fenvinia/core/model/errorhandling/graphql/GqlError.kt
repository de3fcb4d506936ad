/*
 * Holds the fields of one GraphQL error, including its category, correlation id and timestamp.
 */
package cz.fenvinia.core.model.errorhandling.graphql

import java.time.OffsetDateTime

data class GqlError(
    val type: GqlErrorType,
    val status: String,
    val instance: String,
    val title: String,
    val detail: String,
    val localizedMessage: String,
    val correlationId: String,
    val timestamp: OffsetDateTime,
)
