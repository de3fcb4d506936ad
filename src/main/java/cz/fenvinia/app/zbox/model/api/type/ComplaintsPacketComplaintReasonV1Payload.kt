/*
 * Apollo descriptor for the ComplaintsPacketComplaintReasonV1Payload object type; the class itself
 * carries no data.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 0)
class ComplaintsPacketComplaintReasonV1Payload {
  companion object {
    /**
     * Built from the schema name alone.
     */
    val type: ObjectType =
        ObjectType.Builder("ComplaintsPacketComplaintReasonV1Payload").build()
  }
}
