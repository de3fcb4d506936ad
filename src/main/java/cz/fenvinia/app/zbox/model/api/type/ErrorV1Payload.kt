/*
 * Apollo descriptor for the ErrorV1Payload object type; the union IAccountsConsentsV1Payload lists
 * it as a member.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class ErrorV1Payload {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("ErrorV1Payload").build()
  }
}
