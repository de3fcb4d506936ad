/*
 * Builds this payload's ObjectType descriptor once and exposes it as the companion property type,
 * not objectType.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class PacketsCanBeRedirectedToHomePointV1Payload {
  companion object {
    val type: ObjectType = ObjectType
        .Builder("PacketsCanBeRedirectedToHomePointV1Payload")
        .build()
  }
}
