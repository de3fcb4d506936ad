/*
 * Groups what one packet card shows into immutable nested value types, with a sealed type for the
 * paid or unpaid price and nullable slots for the two action buttons.
 */
package cz.fenvinia.packets_presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import cz.fenvinia.core.model.UiText

data class PacketCardData(
    val header: Header,
    val packetInfo: PacketInfo,
    val priceLabelState: PriceLabelState,
    val status: Status,
    val actions: Actions,
) {
    data class Header(
        val initials: String,
        val title: String,
        val subtitle: String,
    )

    data class PacketInfo(
        val packetId: Long,
        val direction: String,
    )

    sealed interface PriceLabelState {
        /**
         * Paid carries no price, so one object serves every paid card, while Unpaid holds the
         * price as a String.
         */
        object Paid : PriceLabelState
        data class Unpaid(val price: String) : PriceLabelState
    }

    data class Status(
        val progress: Float,
        @param:DrawableRes val icon: Int,
        @param:ColorRes val iconTint: Int,
        val text: UiText,
    )

    data class Actions(
        val primaryAction: Action.MainButtonAction?,
        val secondaryAction: Action.MainButtonAction?,
    ) {
        sealed class Action(val actionEnum: PackageActionEnum) {
            /**
             * This is not a data class, so two instances compare by reference, and that also
             * decides equality of Actions and of the whole card.
             */
            class MainButtonAction(
                actionEnum: PackageActionEnum,
                val enabled: Boolean = true,
                val onDisabledClick: (() -> Unit)? = null,
                val isLoadingState: Boolean = false
            ) : Action(actionEnum)
        }
    }
}
