/*
 * Input with four nullable strings, each defaulting to Optional.Absent so unset fields are omitted
 * rather than sent as null.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.Optional

data class GeneralDocumentsV1Input(
  val language: Optional<String?> = Optional.Absent,
  val country: Optional<String?> = Optional.Absent,
  val platform: Optional<String?> = Optional.Absent,
  val version: Optional<String?> = Optional.Absent
)
