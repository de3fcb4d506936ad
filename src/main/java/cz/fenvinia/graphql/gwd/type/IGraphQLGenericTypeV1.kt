/*
 * Declares a union with six members, GraphQLBooleanTypeV1, GraphQLDateTimeTypeV1,
 * GraphQLDoubleTypeV1, GraphQLIntegerTypeV1, GraphQLStringTypeV1 and GraphQLStringListTypeV1, and
 * no error member.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.UnionType

class IGraphQLGenericTypeV1 {
  companion object {
    val type: UnionType = UnionType("IGraphQLGenericTypeV1", GraphQLBooleanTypeV1.type, GraphQLDateTimeTypeV1.type,
        GraphQLDoubleTypeV1.type, GraphQLIntegerTypeV1.type, GraphQLStringTypeV1.type, GraphQLStringListTypeV1.type)
  }
}
