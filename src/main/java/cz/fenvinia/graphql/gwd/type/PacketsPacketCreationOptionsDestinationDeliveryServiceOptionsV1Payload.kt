/*
 * Declares a class whose companion privately holds an Apollo ObjectType, built from a builder
 * given this GraphQL type name.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class PacketsPacketCreationOptionsDestinationDeliveryServiceOptionsV1Payload {

  companion object {

    private val type: ObjectType =
      ObjectType.Builder("PacketsPacketCreationOptionsDestinationDeliveryServiceOptionsV1Payload").build()
  }
}
