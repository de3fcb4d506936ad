/*
 * Holds schema metadata for the Query type: argument definitions named input and name, and an
 * ObjectType descriptor, all built once in the companion.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Query {
  companion object {
    private val inputArgument = CompiledArgumentDefinition.Builder(
      name = "input"
    ).build()

    private val nameArgument = CompiledArgumentDefinition.Builder(
      name = "name"
    ).build()

    val __accountsGetBasicConsents_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val type = ObjectType.Builder(
      name = "Query"
    ).build()

    /**
     * Exposes the private inputArgument and returns that same instance on every read.
     */
    val input: CompiledArgumentDefinition
      get() = inputArgument
  }
}
