/*
 * Keeps the schema type name as an Apollo ObjectType, with no fields or instance state of its own.
 */
package cz.fenvinia.app.zbox.model.api.type

import com.apollographql.apollo3.api.ObjectType

public class ComplaintsPacketComplaintFormV1Payload {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ComplaintsPacketComplaintFormV1Payload").build()
  }
}
