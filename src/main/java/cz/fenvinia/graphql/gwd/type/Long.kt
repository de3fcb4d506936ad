package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * The [CustomScalarType] for the GraphQL `Long` scalar
 */
public class Long {
  public companion object {
    /**
     * Inside this package the simple name Long resolves to this class, not kotlin.Long, so code
     * here must write kotlin.Long for the primitive.
     */
    val type: CustomScalarType = CustomScalarType(
      "Long",
      "kotlin.Long"
    )
  }
}
