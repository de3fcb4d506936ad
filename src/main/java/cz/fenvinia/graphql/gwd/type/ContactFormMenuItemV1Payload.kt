/*
 * Holds the Apollo ObjectType descriptor for ContactFormMenuItemV1Payload, built once in the
 * companion.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ContactFormMenuItemV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("ContactFormMenuItemV1Payload").build()
  }
}
