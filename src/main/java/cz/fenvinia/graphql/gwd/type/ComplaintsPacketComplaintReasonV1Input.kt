package cz.fenvinia.graphql.gwd.type

/**
 * Immutable holder of a single barcode string with value equality.
 */
data class ComplaintsPacketComplaintReasonV1Input(
  val barcode: String,
)
