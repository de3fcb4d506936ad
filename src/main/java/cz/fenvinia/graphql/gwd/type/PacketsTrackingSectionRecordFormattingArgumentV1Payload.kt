/*
 * Exposes the Apollo ObjectType descriptor for the tracking record formatting argument payload.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class PacketsTrackingSectionRecordFormattingArgumentV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("PacketsTrackingSectionRecordFormattingArgumentV1Payload").build()
  }
}
