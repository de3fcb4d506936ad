package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * The [CustomScalarType] for the GraphQL `Import` scalar
 */
public class Import {
  public companion object {
    /**
     * Maps the scalar to kotlin.Any, so its values carry no static Kotlin type.
     */
    private val scalarType: CustomScalarType = CustomScalarType(
      "Import",
      "kotlin.Any"
    )
  }
}
