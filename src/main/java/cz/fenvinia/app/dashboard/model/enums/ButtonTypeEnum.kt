/*
 * Pairs a button style name with background and text color resources, and can be passed in a
 * Parcel or Bundle.
 */
package cz.fenvinia.app.dashboard.model.enums

import android.os.Parcelable

import androidx.annotation.ColorRes

import cz.fenvinia.app.R

import kotlinx.parcelize.Parcelize

@Parcelize
enum class ButtonTypeEnum(val colorName: String, @ColorRes val bgColorResId: Int, @ColorRes val textColorResId: Int): Parcelable {
    RED("red", R.color.zRed, R.color.white),
    GRAY("gray", R.color.zGrayDark, R.color.gray)
}
