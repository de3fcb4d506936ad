/*
 * Names the GraphQL object type KeyValuePairOfStringAndString; the builder gets only the name,
 * with no fields or interfaces.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

public class KeyValuePairOfStringAndString {
  public companion object {
    private val objectType: ObjectType = ObjectType.Builder("KeyValuePairOfStringAndString").build()
  }
}
