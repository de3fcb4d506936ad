/*
 * Declares a class whose private companion field holds an Apollo ObjectType for this GraphQL type
 * name.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class PacketsPacketCreationOptionsDestinationPricingV1Payload {

  companion object {

    private val type: ObjectType =
      ObjectType.Builder("PacketsPacketCreationOptionsDestinationPricingV1Payload").build()
  }
}
