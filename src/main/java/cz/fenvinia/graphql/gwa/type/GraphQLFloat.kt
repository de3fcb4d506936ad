/*
 * The GraphQL Float scalar maps to kotlin.Double, which keeps double precision.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLFloat {
    companion object {
        val customScalarType = CustomScalarType("Float", "kotlin.Double")
    }
}
