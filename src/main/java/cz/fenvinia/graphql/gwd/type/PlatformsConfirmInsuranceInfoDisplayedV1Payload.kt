/*
 * Builds a schema object type from its name alone, for public access through the companion.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class PlatformsConfirmInsuranceInfoDisplayedV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "PlatformsConfirmInsuranceInfoDisplayedV1Payload"
    ).build()
  }
}
