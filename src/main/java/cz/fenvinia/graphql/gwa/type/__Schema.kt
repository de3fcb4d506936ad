/*
 * Builds a private ObjectType descriptor named __Schema, visible only inside this class.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.ObjectType

class __Schema {
  companion object {
    private val schemaType = ObjectType.Builder(
      name = "__Schema"
    ).build()
  }
}
