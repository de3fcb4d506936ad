/*
 * Holds the three navigation arguments of the add bank account destination and rebuilds them from
 * a Bundle. `fromBundle` reads the keys in a fixed order and throws IllegalArgumentException at
 * the first one that is missing or, for the two strings, null, since no argument has a default.
 * `equals`, `hashCode` and `toString` all cover the same three fields, so instances with equal
 * values compare and hash alike.
 */
package cz.fenvinia.profile_presentation.payment_methods.add_bank_account

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

class ProfileAddBankAccountFragmentArgs(
  public val bankAccountNumber: String,
  public val bankAccountCountry: String,
  public val isEditMode: Boolean,
) : NavArgs {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProfileAddBankAccountFragmentArgs) return false
    if (bankAccountNumber != other.bankAccountNumber) return false
    if (bankAccountCountry != other.bankAccountCountry) return false
    if (isEditMode != other.isEditMode) return false
    return true
  }

  /**
   * Folds the three field hashes together with the multiplier 31, in declaration order, so
   * swapping the number and the country strings gives a different hash.
   */
  public override fun hashCode(): Int {
    var result = bankAccountNumber.hashCode()
    result = 31 * result + bankAccountCountry.hashCode()
    result = 31 * result + isEditMode.hashCode()
    return result
  }

  public override fun toString(): String =
      "ProfileAddBankAccountFragmentArgs(bankAccountNumber=$bankAccountNumber, bankAccountCountry=$bankAccountCountry, isEditMode=$isEditMode)"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProfileAddBankAccountFragmentArgs {
      // The class loader is set before any read so the Bundle can unparcel its values with this
      // module's classes.
      bundle.setClassLoader(ProfileAddBankAccountFragmentArgs::class.java.classLoader)
      val __bankAccountNumber : String?
      if (bundle.containsKey("bank_account_number")) {
        __bankAccountNumber = bundle.getString("bank_account_number")
        // `getString` returns null both for a stored null and for a value of another type under
        // this key, so a key that is present can still fail here.
        if (__bankAccountNumber == null) {
          throw IllegalArgumentException("Argument \"bank_account_number\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bank_account_number\" is missing and does not have an android:defaultValue")
      }
      val __bankAccountCountry : String?
      if (bundle.containsKey("bank_account_country")) {
        __bankAccountCountry = bundle.getString("bank_account_country")
        if (__bankAccountCountry == null) {
          throw IllegalArgumentException("Argument \"bank_account_country\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bank_account_country\" is missing and does not have an android:defaultValue")
      }
      val __isEditMode : Boolean
      // A Boolean can't be null, so only presence is checked. `getBoolean` alone would quietly
      // return false for a missing key, which is why `containsKey` comes first.
      if (bundle.containsKey("isEditMode")) {
        __isEditMode = bundle.getBoolean("isEditMode")
      } else {
        throw IllegalArgumentException("Required argument \"isEditMode\" is missing and does not have an android:defaultValue")
      }
      return ProfileAddBankAccountFragmentArgs(__bankAccountNumber, __bankAccountCountry,
          __isEditMode)
    }
  }
}
