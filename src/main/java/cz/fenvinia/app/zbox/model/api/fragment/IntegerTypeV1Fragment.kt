package cz.fenvinia.app.zbox.model.api.fragment

import com.apollographql.apollo3.api.Fragment

// @formatter:off
data class IntegerTypeV1Fragment(
  val __typename: String,
  val integerValue: Int
) : Fragment.Data
