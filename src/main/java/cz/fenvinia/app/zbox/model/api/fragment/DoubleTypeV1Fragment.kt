package cz.fenvinia.app.zbox.model.api.fragment

import com.apollographql.apollo3.api.Fragment

// @formatter:off
data class DoubleTypeV1Fragment(
  val __typename: String,
  val doubleValue: Double
) : Fragment.Data
