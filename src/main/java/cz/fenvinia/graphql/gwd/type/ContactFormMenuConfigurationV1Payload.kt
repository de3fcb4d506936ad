/*
 * Holds the Apollo ObjectType descriptor for ContactFormMenuConfigurationV1Payload, built once in
 * the companion.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ContactFormMenuConfigurationV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("ContactFormMenuConfigurationV1Payload").build()
  }
}
