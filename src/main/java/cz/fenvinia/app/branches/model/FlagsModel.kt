/*
 * Parcelable set of branch status flags whose defaults leave a branch open and unmarked, reduced
 * to a bookability answer and one warning text. Both public methods depend on the holiday context,
 * and the private helper picks which of the three holiday flags applies.
 */
package cz.fenvinia.app.branches.model

import android.content.Context
import android.os.Parcelable
import cz.fenvinia.app.map.model.api.pps.HolidayContext
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlagsModel(
    val closes: String? = null,
    val isAlmostFull: Boolean = false,
    val isBox: Boolean = false,
    val isClaimAssistant: Boolean = false,
    val isClosing: Boolean = false,
    val isCreditCardPayment: Boolean = false,
    val isDepot: Boolean = false,
    val isFull: Boolean = false,
    val isInternal: Boolean = false,
    val isNew: Boolean = false,
    val isOnHolidayPickUpOrder: Boolean = false,
    val isOnHolidayPickUp: Boolean = false,
    val isOnHolidayDropOff: Boolean = false,
    val isOpened: Boolean = true,
    val isPacketConsignment: Boolean = false,
    val isRecommended: Boolean = false,
    val isToBeClosed: Boolean = false,
    val isWheelChairAccessible: Boolean = false
) : Parcelable {

    /**
     * True only when the branch is open and none of closing, full, to-be-closed or the context's
     * holiday flag is set, so default flags give true.
     */
    fun isBookableFor(holidayContext: HolidayContext): Boolean =
        isOpened &&
                !isClosing &&
                !isFull &&
                !holidayFlagFor(holidayContext) &&
                !isToBeClosed

    // Warning texts are string resources, checked in order of priority
    fun describeWarning(context: Context, holidayContext: HolidayContext): CharSequence =
        when {
            // The first true branch wins, so a closing branch shows only the closing text even if
            // it is also full.
            isClosing -> context.getString(2131952252)
            holidayFlagFor(holidayContext) ->
                context.getString(2131952254)
            isToBeClosed -> context.getString(2131952256)
            // The closes value fills the string's format argument and is reached only when
            // closing, holiday and to-be-closed are all false.
            !isOpened && closes != null -> context.getString(2131952250, closes)
            isFull -> context.getString(2131952253)
            // A closed branch with null closes falls through to here, after the full check.
            !isOpened -> context.getString(2131952251)
            isPacketConsignment -> context.getString(2131952255)
            else -> ""
        }

    /**
     * Maps each context to its own holiday flag, so a pickup holiday does not block drop-off.
     */
    private fun holidayFlagFor(holidayContext: HolidayContext): Boolean = when (holidayContext) {
        HolidayContext.PICKUP -> isOnHolidayPickUp
        HolidayContext.DROP_OFF -> isOnHolidayDropOff
        HolidayContext.PICKUP_ORDER -> isOnHolidayPickUpOrder
    }
}
