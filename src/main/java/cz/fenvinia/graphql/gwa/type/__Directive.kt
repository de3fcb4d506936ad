/*
 * Builds private, companion-held metadata for the introspection type __Directive: an
 * includeDeprecated argument and an ObjectType descriptor. Neither is reachable from outside the
 * class.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class __Directive {
  companion object {
    private val includeDeprecatedArgument = CompiledArgumentDefinition.Builder(
      name = "includeDeprecated"
    ).build()

    private val directiveType = ObjectType.Builder(
      name = "__Directive"
    ).build()
  }
}
