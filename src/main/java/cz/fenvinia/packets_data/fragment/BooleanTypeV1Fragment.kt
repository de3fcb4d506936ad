/*
 * Immutable holder for a boolean value tagged with its type name.
 */
package cz.fenvinia.packets_data.fragment

import com.apollographql.apollo.api.Fragment

data class BooleanTypeV1Fragment(
  val __typename: String,
  val booleanValue: Boolean,
) : Fragment.Data
