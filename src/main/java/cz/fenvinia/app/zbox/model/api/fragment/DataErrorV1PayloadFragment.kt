/*
 * Holds the errors that a payload fragment returns. Each error has a typed category, text fields
 * and an OffsetDateTime timestamp, and every field is non-null, so each one must be present when
 * an instance is built.
 */
package cz.fenvinia.app.zbox.model.api.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Fragment
import cz.fenvinia.app.zbox.model.api.type.ErrorTypeV1Payload
import java.time.OffsetDateTime

@StabilityInferred(parameters = 0)
data class DataErrorV1PayloadFragment(
  val errors: List<Error>,
) : Fragment.Data {
  @StabilityInferred(parameters = 0)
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
