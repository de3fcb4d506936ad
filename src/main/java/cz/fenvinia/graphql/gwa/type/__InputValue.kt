/*
 * Builds a private ObjectType descriptor named __InputValue, visible only inside this class.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.ObjectType

class __InputValue {
  companion object {
    private val inputValueType = ObjectType.Builder(
      name = "__InputValue"
    ).build()
  }
}
