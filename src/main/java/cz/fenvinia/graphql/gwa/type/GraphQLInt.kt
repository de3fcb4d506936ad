/*
 * The GraphQL Int scalar maps to kotlin.Int, a signed 32-bit value.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLInt {
    companion object {
        val type = CustomScalarType("Int", "kotlin.Int")
    }
}
