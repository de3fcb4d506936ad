/*
 * Holds the Apollo ObjectType descriptor, exposed as objectType rather than the type name most
 * classes here use.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class ContactFormMenuItemFormV1Payload {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("ContactFormMenuItemFormV1Payload").build()
  }
}
