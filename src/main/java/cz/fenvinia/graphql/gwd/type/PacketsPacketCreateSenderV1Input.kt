/*
 * Describes a sender whose name, email and phone are Optional, while the address parts and
 * bankAccount are required strings. A caller can leave an Optional value out (Absent) or send an
 * explicit null (Present(null)), and equals and hashCode treat those two as different.
 */
package cz.fenvinia.graphql.gwd.type

import com.apollographql.apollo.api.Optional

class PacketsPacketCreateSenderV1Input(
  val name: Optional<String?>,
  val email: Optional<String?>,
  val phone: Optional<String?>,
  val street: String,
  val city: String,
  val zip: String,
  val bankAccount: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PacketsPacketCreateSenderV1Input) return false

    if (name != other.name) return false
    if (email != other.email) return false
    if (phone != other.phone) return false
    if (street != other.street) return false
    if (city != other.city) return false
    if (zip != other.zip) return false
    if (bankAccount != other.bankAccount) return false

    return true
  }

  /**
   * Starts from name, which is an Optional, so the hash depends on whether it is Absent or Present
   * and on the string it wraps. The remaining six fields fold in with multiplier 31.
   */
  override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + email.hashCode()
    result = 31 * result + phone.hashCode()
    result = 31 * result + street.hashCode()
    result = 31 * result + city.hashCode()
    result = 31 * result + zip.hashCode()
    result = 31 * result + bankAccount.hashCode()
    return result
  }

  override fun toString(): String {
    return "PacketsPacketCreateSenderV1Input(name=$name, email=$email, phone=$phone, street=$street, city=$city, zip=$zip, bankAccount=$bankAccount)"
  }
}
