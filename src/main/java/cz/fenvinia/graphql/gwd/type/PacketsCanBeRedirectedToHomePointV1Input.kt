/*
 * Pairs a packet id with a branch id as the arguments of a home-point redirect check, compared by
 * value.
 */
package cz.fenvinia.graphql.gwd.type

class PacketsCanBeRedirectedToHomePointV1Input(
  val packetId: String,
  val branchId: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PacketsCanBeRedirectedToHomePointV1Input) return false

    if (packetId != other.packetId) return false
    if (branchId != other.branchId) return false

    return true
  }

  /**
   * If packetId is "a" (hash 97) and branchId is "b" (hash 98), the result is 97 * 31 + 98 = 3105.
   * Swapping the ids gives 98 * 31 + 97 = 3135, so field order matters.
   */
  override fun hashCode(): Int {
    var result = packetId.hashCode()
    result = 31 * result + branchId.hashCode()
    return result
  }

  override fun toString(): String {
    return "PacketsCanBeRedirectedToHomePointV1Input(packetId=$packetId, branchId=$branchId)"
  }
}
