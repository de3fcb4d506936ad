/*
 * Holds the error list the server returns as a GraphQL fragment result; each Error keeps its type,
 * texts, correlation id and an offset-aware timestamp, all non-null.
 */
package cz.fenvinia.onboarding_domain.data.remote.fragment

import com.apollographql.apollo3.api.Fragment
import cz.fenvinia.onboarding_domain.data.remote.type.ErrorTypeV1Payload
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
