/*
 * Three rating levels worth 1, 3 and 5 points; Parcelable so a level can travel in fragment
 * arguments.
 */
package cz.fenvinia.app.dashboard.model.enums

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CourierRatingEnum(val points: Int) : Parcelable {
    NEGATIVE(1),
    NORMAL(3),
    POSITIVE(5);
}
