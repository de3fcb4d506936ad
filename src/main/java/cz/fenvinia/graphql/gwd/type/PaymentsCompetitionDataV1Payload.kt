/*
 * Holds a schema object type built from its name alone, exposed as the companion's public type.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class PaymentsCompetitionDataV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder(
        name = "PaymentsCompetitionDataV1Payload"
    ).build()
  }
}
