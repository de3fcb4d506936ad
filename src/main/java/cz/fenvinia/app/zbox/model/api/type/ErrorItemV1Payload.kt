/*
 * Holds the Apollo descriptor for the ErrorItemV1Payload schema object type, with no instance
 * members.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class ErrorItemV1Payload {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("ErrorItemV1Payload").build()
  }
}
