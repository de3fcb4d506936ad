/*
 * Wraps phone number strings in a Parcelable that @Parcelize implements.
 */
package cz.fenvinia.onboarding_presentation.select_phone_number.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PhoneNumberList(
  val phoneList: List<String>,
) : Parcelable
