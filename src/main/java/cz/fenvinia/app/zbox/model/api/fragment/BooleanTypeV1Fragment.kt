/*
 * Holds a GraphQL fragment result: the type name and one boolean value.
 */
package cz.fenvinia.app.zbox.model.api.fragment

import com.apollographql.apollo3.api.Fragment

data class BooleanTypeV1Fragment(
  val __typename: String,
  val booleanValue: Boolean
) : Fragment.Data
