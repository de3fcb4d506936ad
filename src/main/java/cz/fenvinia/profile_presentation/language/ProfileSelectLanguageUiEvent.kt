/*
 * Sealed UI event set whose only case asks for the terms bottom sheet.
 */
package cz.fenvinia.profile_presentation.language

sealed interface ProfileSelectLanguageUiEvent {
    data object ShowTermsBottomSheet : ProfileSelectLanguageUiEvent
}
