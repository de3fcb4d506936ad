/*
 * Builds a private ObjectType descriptor named __EnumValue, visible only inside this class.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.ObjectType

class __EnumValue {
  companion object {
    private val enumValueType = ObjectType.Builder(
      name = "__EnumValue"
    ).build()
  }
}
