/*
 * Immutable screen state that the view model replaces via copy; sections stay empty until a load
 * succeeds.
 */
package cz.fenvinia.profile_presentation.common_questions

import cz.fenvinia.profile_domain.model.common_question.ProfileCommonQuestionSection

data class ProfileCommonQuestionState(
    val isLoading: Boolean = false,
    val isOfflineMode: Boolean = false,
    val isRefresh: Boolean = false,
    val sections: List<ProfileCommonQuestionSection> = emptyList(),
)
