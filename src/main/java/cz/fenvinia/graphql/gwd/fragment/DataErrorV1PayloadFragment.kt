/*
 * Holds a parsed error payload as a list of Error entries, each with a typed error kind, several
 * text fields, a correlation id and an OffsetDateTime timestamp, all non-null.
 */
package cz.fenvinia.graphql.gwd.fragment

import com.apollographql.apollo.api.Fragment
import cz.fenvinia.graphql.gwd.type.ErrorTypeV1Payload
import java.time.OffsetDateTime

data class DataErrorV1PayloadFragment(
  val errors: List<Error>,
) : Fragment.Data {
  data class Error(
    val type: ErrorTypeV1Payload,
    val status: String,
    val instance: String,
    val title: String,
    val detail: String,
    val localizedMessage: String,
    val correlationId: String,
    val timestamp: OffsetDateTime,
  )
}
