/*
 * Paging input whose skip and take default to Absent, so an empty constructor call sends neither.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.Optional

data class ReturnsPacketsToReturnV1Input(
  val skip: Optional<Int?> = Optional.Absent,
  val take: Optional<Int?> = Optional.Absent,
)
