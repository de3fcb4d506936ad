/*
 * Declares the GraphQL union IGraphQLGenericTypeV1 over six object types, GraphQLBooleanTypeV1
 * through GraphQLStringTypeV1; unlike the payload unions beside it, ErrorV1Payload is not a
 * member.
 */
package cz.fenvinia.app.zbox.model.api.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.UnionType

@StabilityInferred(parameters = 0)
class IGraphQLGenericTypeV1 {
  companion object {
    val type: UnionType = UnionType(
      "IGraphQLGenericTypeV1",
        GraphQLBooleanTypeV1.type,
        GraphQLDateTimeTypeV1.type,
        GraphQLDoubleTypeV1.type,
        GraphQLIntegerTypeV1.type,
        GraphQLStringListTypeV1.type,
        GraphQLStringTypeV1.type
    )
  }
}
