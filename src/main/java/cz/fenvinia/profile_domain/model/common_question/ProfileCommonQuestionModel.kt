/*
 * Wraps the common question sections as a single domain value.
 */
package cz.fenvinia.profile_domain.model.common_question

data class ProfileCommonQuestionModel(
    val commonQuestions: List<ProfileCommonQuestionSection>
)
