package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

/**
 * Holds this payload's ObjectType privately, so unlike its sibling types it cannot be read outside
 * the class.
 */
class ReturnsCreateReturnDataV1Payload private constructor() {
  companion object {
    private val type: ObjectType = ObjectType.Builder("ReturnsCreateReturnDataV1Payload").build()
  }
}
