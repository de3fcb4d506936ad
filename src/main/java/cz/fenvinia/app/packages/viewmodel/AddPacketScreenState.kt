/*
 * Holds the add-packet form state; defaults mean idle, empty inputs, disabled button and no
 * errors.
 */
package cz.fenvinia.app.packages.viewmodel

import cz.fenvinia.core.model.UiText

data class AddPacketScreenState(
    val isLoading: Boolean = false,
    val isButtonEnabled: Boolean = false,
    val packetId: String = "",
    val packetIdInputError: UiText? = null,
    val password: String = "",
    val passwordInputError: UiText? = null,
)
