/*
 * Input holder with two required non-null strings; as a data class, it compares both by value.
 */
package cz.fenvinia.graphql.gwd.type

data class ComplaintsPacketComplaintFormV1Input(
  val barcode: String,
  val reasonId: String,
)
