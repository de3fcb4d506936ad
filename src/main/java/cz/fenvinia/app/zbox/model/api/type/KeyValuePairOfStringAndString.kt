/*
 * Declares the GraphQL object type for one key/value string pair by name.
 */
package cz.fenvinia.app.zbox.model.api.type

import com.apollographql.apollo3.api.ObjectType

class KeyValuePairOfStringAndString {
  companion object {
    val type: ObjectType = ObjectType.Builder("KeyValuePairOfStringAndString").build()
  }
}
