/*
 * The GraphQL String scalar maps directly onto kotlin.String values.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLString {
    companion object {
        val type = CustomScalarType("String", "kotlin.String")
    }
}
