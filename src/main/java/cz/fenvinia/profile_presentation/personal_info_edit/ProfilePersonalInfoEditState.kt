/*
 * Holds the edit form as one immutable snapshot: a loading flag, a saving flag and one
 * TextFieldState per field, each with its value, error flag and error text. It starts in the
 * loading state with empty, error-free fields. toUpdateAddressInput turns the current values into
 * a ProfileUserUpdateAddressInput.
 */
package cz.fenvinia.profile_presentation.personal_info_edit

import cz.fenvinia.core.model.UiText
import cz.fenvinia.profile_domain.model.user.ProfileUserUpdateAddressInput
import cz.fenvinia.profile_presentation.R

data class ProfilePersonalInfoEditState(
    val isSavingData: Boolean = false,
    val isLoading: Boolean = true,
    val fullNameState: TextFieldState = TextFieldState(type = TextFieldType.FULL_NAME),
    val emailState: TextFieldState = TextFieldState(type = TextFieldType.EMAIL),
    val streetState: TextFieldState = TextFieldState(type = TextFieldType.STREET),
    val cityState: TextFieldState = TextFieldState(type = TextFieldType.CITY),
    val postalCodeState: TextFieldState = TextFieldState(type = TextFieldType.POSTAL_CODE),
) {
    data class TextFieldState(
        val type: TextFieldType,
        val value: String = "",
        val isError: Boolean = false,
        val errorText: UiText = UiText.DynamicString(""),
    ) {
        /**
         * Declared in the body, so it stays out of equals and copy parameters but is recomputed
         * whenever the state is constructed or copied; each type maps to its own string resource.
         */
        val typeLabel: UiText = when (type) {
            TextFieldType.FULL_NAME -> UiText.StringResource(R.string.A)
            TextFieldType.EMAIL -> UiText.StringResource(R.string.z)
            TextFieldType.STREET -> UiText.StringResource(R.string.C)
            TextFieldType.CITY -> UiText.StringResource(R.string.y)
            TextFieldType.POSTAL_CODE -> UiText.StringResource(R.string.B)
        }
    }

    enum class TextFieldType {
        FULL_NAME,
        EMAIL,
        STREET,
        CITY,
        POSTAL_CODE,
    }

    /**
     * Email is not passed to the address input.
     */
    fun toUpdateAddressInput(): ProfileUserUpdateAddressInput {
        // Passes the raw values as they stand, empty strings included, without checking any
        // field's error flag.
        return ProfileUserUpdateAddressInput(
            fullName = fullNameState.value,
            street = streetState.value,
            city = cityState.value,
            postalCode = postalCodeState.value,
        )
    }
}
