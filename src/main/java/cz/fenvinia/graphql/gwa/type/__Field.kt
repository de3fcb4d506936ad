/*
 * Builds private metadata for the introspection type __Field: an includeDeprecated argument and
 * the type's ObjectType descriptor, both held in the companion.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class __Field {
  companion object {
    private val includeDeprecatedArgument = CompiledArgumentDefinition.Builder(
      name = "includeDeprecated"
    ).build()

    private val fieldType = ObjectType.Builder(
      name = "__Field"
    ).build()
  }
}
