/*
 * Models the edit screen's two inputs: a save click and a new text value tagged with its field.
 */
package cz.fenvinia.profile_presentation.personal_info_edit

sealed interface ProfilePersonalInfoEditEvent {
    data object SaveButtonClicked : ProfilePersonalInfoEditEvent
    data class TextFieldValueChanged(val newValue: String, val fieldType: ProfilePersonalInfoEditState.TextFieldType) :
        ProfilePersonalInfoEditEvent
}
