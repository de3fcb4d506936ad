/*
 * Single event that requests the common questions, flagged as a refresh or not.
 */
package cz.fenvinia.profile_presentation.common_questions

sealed interface ProfileCommonQuestionEvent {
    data class GetCommonQuestion(val isRefresh: Boolean) : ProfileCommonQuestionEvent
}
