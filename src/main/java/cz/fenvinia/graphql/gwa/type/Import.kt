/*
 * The custom Import scalar maps to kotlin.Any, so its values arrive untyped.
 */
package cz.fenvinia.graphql.gwa.type

import com.apollographql.apollo.api.CustomScalarType

class Import {
    companion object {
        val customScalarType = CustomScalarType("Import", "kotlin.Any")
    }
}
