/*
 * Holds Apollo descriptors for the introspection __Type object: its ObjectType plus argument
 * definitions for the fields, enumValues and inputFields selections.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class __Type {
  companion object {
    /**
     * All three definitions use the same argument name, includeDeprecated, but stay separate
     * values, one for each field that takes it.
     */
    val fieldsIncludeDeprecatedArgument: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("includeDeprecated").build()


    val enumValuesIncludeDeprecatedArgument: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("includeDeprecated").build()


    val inputFieldsIncludeDeprecatedArgument: CompiledArgumentDefinition =
                CompiledArgumentDefinition.Builder("includeDeprecated").build()


    val type: ObjectType = ObjectType.Builder("__Type").build()
  }
}
