/*
 * Builds private metadata for the introspection type __Type: three argument definitions and an
 * ObjectType descriptor, held in the companion object.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class __Type {
  companion object {
    /**
     * All three definitions share the name includeDeprecated; each comes from its own Builder
     * call.
     */
    private val includeDeprecatedOne = CompiledArgumentDefinition.Builder(
      name = "includeDeprecated"
    ).build()

    private val includeDeprecatedTwo = CompiledArgumentDefinition.Builder(
      name = "includeDeprecated"
    ).build()

    private val includeDeprecatedThree = CompiledArgumentDefinition.Builder(
      name = "includeDeprecated"
    ).build()

    private val typeType = ObjectType.Builder(
      name = "__Type"
    ).build()
  }
}
