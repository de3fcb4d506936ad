/*
 * Holds the parsed auth error fragment: a list of errors, each with an error type, six strings,
 * and an offset-aware timestamp, all required.
 */
package cz.fenvinia.graphql.gwa.fragment

import com.apollographql.apollo.api.Fragment
import cz.fenvinia.graphql.gwa.type.ErrorTypeV1Payload
import java.time.OffsetDateTime

data class AuthErrorV1PayloadFragment(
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
