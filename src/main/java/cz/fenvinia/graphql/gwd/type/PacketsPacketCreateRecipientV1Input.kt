/*
 * Describes a recipient with six required strings, covering name, contact details and address.
 * Equality, hashing and printing all cover those six fields in declaration order.
 */
package cz.fenvinia.graphql.gwd.type

class PacketsPacketCreateRecipientV1Input(
  val name: String,
  val email: String,
  val phone: String,
  val street: String,
  val city: String,
  val zip: String
) {
  /**
   * Every field is a non-null String, so the comparison is exact, case-sensitive text equality
   * with no trimming or normalization.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PacketsPacketCreateRecipientV1Input) return false

    if (name != other.name) return false
    if (email != other.email) return false
    if (phone != other.phone) return false
    if (street != other.street) return false
    if (city != other.city) return false
    if (zip != other.zip) return false

    return true
  }

  override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + email.hashCode()
    result = 31 * result + phone.hashCode()
    result = 31 * result + street.hashCode()
    result = 31 * result + city.hashCode()
    result = 31 * result + zip.hashCode()
    return result
  }

  override fun toString(): String {
    return "PacketsPacketCreateRecipientV1Input(name=$name, email=$email, phone=$phone, street=$street, city=$city, zip=$zip)"
  }
}
