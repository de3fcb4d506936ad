/*
 * Gives the ObjectType descriptor built for the redirect parameter payload.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.ObjectType

class PacketsRedirectParametersParameterV1Payload {
  companion object {
    val type: ObjectType = ObjectType.Builder("PacketsRedirectParametersParameterV1Payload").build()
  }
}
