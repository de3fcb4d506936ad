/*
 * Holds only the Apollo descriptor for one schema object type, reached through the companion.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class ComplaintsPacketComplaintReasonItemV1Payload {
  companion object {
    /**
     * The name must match the schema exactly.
     */
    val type: ObjectType =
        ObjectType.Builder("ComplaintsPacketComplaintReasonItemV1Payload").build()
  }
}
