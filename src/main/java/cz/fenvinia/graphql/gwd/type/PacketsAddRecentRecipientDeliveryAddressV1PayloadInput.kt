/*
 * Input value carrying a recipient's delivery address as four non-null strings, with equality,
 * hashing and printing all based on those four fields.
 */
package cz.fenvinia.graphql.gwd.type

/**
 * Delivery address details.
 */
class PacketsAddRecentRecipientDeliveryAddressV1PayloadInput(
  val name: String,
  val street: String,
  val postalCode: String,
  val city: String,
) {
    /**
     * Equal when the other object is this class and name, street, postalCode and city all match
     * exactly.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PacketsAddRecentRecipientDeliveryAddressV1PayloadInput) return false

        if (name != other.name) return false
        if (street != other.street) return false
        if (postalCode != other.postalCode) return false
        if (city != other.city) return false

        return true
    }

    /**
     * Folds the field hashes in the same order with multiplier 31, so instances that are equal
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + street.hashCode()
        result = 31 * result + postalCode.hashCode()
        result = 31 * result + city.hashCode()
        return result
    }

    /**
     * Prints every field, so the full address text appears wherever the value is logged.
     */
    override fun toString(): String {
        return "PacketsAddRecentRecipientDeliveryAddressV1PayloadInput(name=$name, street=$street, postalCode=$postalCode, city=$city)"
    }
}
