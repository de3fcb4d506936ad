/*
 * Groups common question items under a tag, with the section's own sort position.
 */
package cz.fenvinia.profile_domain.model.common_question

data class ProfileCommonQuestionSection(
    val tag: String,
    val order: Int,
    val sectionQuestions: List<ProfileCommonQuestionItem>,
)
