package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.Optional

/**
 * An Absent field is left out of the request; Present(null) sends an explicit null.
 */
data class GeneralDocumentsV1Input(
  val language: Optional<Any?> = Optional.Absent,
  val country: Optional<Any?> = Optional.Absent,
  val platform: Optional<Any?> = Optional.Absent,
  val version: Optional<Any?> = Optional.Absent
)
