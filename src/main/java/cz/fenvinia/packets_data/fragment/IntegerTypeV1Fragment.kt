/*
 * Immutable holder for an Int value tagged with its type name.
 */
package cz.fenvinia.packets_data.fragment

import com.apollographql.apollo.api.Fragment

data class IntegerTypeV1Fragment(
  val __typename: String,
  val integerValue: Int,
) : Fragment.Data
