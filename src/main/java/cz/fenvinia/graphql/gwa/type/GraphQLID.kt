/*
 * The GraphQL ID scalar is carried as kotlin.String, not as a number.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLID {
    companion object {
        val customScalarType = CustomScalarType("ID", "kotlin.String")
    }
}
